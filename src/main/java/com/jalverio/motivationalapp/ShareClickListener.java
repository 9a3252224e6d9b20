/*
 * Routes a click to one adapter action on the stored text: mode 0 copies it to the clipboard, mode
 * 1 opens the share chooser, and any other mode sends it to WhatsApp.
 */
package com.jalverio.motivationalapp;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final Stories_view_Adapter adapter;
    public final String text;
    public final int mode;

    public ShareClickListener(Stories_view_Adapter adapter, String text, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.adapter.copyText(this.text, view);
                return;
            case 1:
                this.adapter.shareText(this.text, view);
                return;
            default:
                this.adapter.shareToWhatsApp(this.text, view);
        }
    }
}
