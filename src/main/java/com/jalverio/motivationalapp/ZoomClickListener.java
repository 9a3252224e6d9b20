/*
 * Binds a zoom button to one row's view holder. Mode 0 calls the adapter's zoomIn and any other
 * mode calls zoomOut, so the shared text size changes and this row's text resizes at once.
 */
package com.jalverio.motivationalapp;

import android.view.View;

public final class ZoomClickListener implements View.OnClickListener {
    public final Stories_view_Adapter adapter;
    public final Stories_view_Adapter.ViewHolder holder;
    public final int mode;

    public ZoomClickListener(Stories_view_Adapter adapter, Stories_view_Adapter.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.adapter.zoomIn(this.holder, view);
                return;
            default:
                this.adapter.zoomOut(this.holder, view);
        }
    }
}
