/*
 * Handles one row's share, WhatsApp or copy button by passing its stored post text to the
 * adapter's matching entry point.
 */
package com.jalverio.motivationalapp.Approved_Data;

import android.view.View;

public final class  PostActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ApprovedPostsAdapter adapter;
    public final String postContent;

    public PostActionClickListener(ApprovedPostsAdapter adapter, String postContent, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.postContent = postContent;
    }

    /**
     * Mode 0 shares through the chooser and mode 1 through WhatsApp; any other value, such as the
     * 2 the adapter passes, copies.
     */
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ApprovedPostsAdapter.sharePost(this.adapter, this.postContent, view);
                return;
            case 1:
                ApprovedPostsAdapter.sharePostViaWhatsApp(this.adapter, this.postContent, view);
                return;
            default:
                ApprovedPostsAdapter.copyPost(this.adapter, this.postContent, view);
        }
    }
}
