/*
 * Handles one row's zoom button by changing the adapter's shared text size and applying it to the
 * stored holder.
 */
package com.jalverio.motivationalapp.Approved_Data;

import android.view.View;

public final class  ZoomClickListener implements View.OnClickListener {
    public final int mode;
    public final ApprovedPostsAdapter adapter;
    public final ApprovedPostsAdapter.ApprovedPostViewHolder holder;

    public ZoomClickListener(ApprovedPostsAdapter adapter, ApprovedPostsAdapter.ApprovedPostViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Mode 0 zooms in; any other value, such as the 1 the adapter passes, zooms out.
     */
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ApprovedPostsAdapter.zoomIn(this.adapter, this.holder, view);
                return;
            default:
                ApprovedPostsAdapter.zoomOut(this.adapter, this.holder, view);
        }
    }
}
