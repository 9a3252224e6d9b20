/*
 * Ties a row position to a click so the owning adapter learns which row was tapped. Kind 0 needs a
 * DataAdapter, kind 1 an ApprovedPostsAdapter, and any other kind a Stories_view_Adapter, cast
 * only on click. The position is fixed at creation, so the adapter must rebind rows after items
 * shift.
 */
package com.jalverio.motivationalapp.AdminPanel;

import android.view.View;

import com.jalverio.motivationalapp.Approved_Data.ApprovedPostsAdapter;
import com.jalverio.motivationalapp.Stories_view_Adapter;

// Dispatches row clicks to the owning adapter by kind, passing the row position
public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Arguments run position, kind, target, unlike the sibling listeners, which take the target
     * first.
     */
    public PositionClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DataAdapter.onDeleteClicked((DataAdapter)this.target, this.position, view);
                return;
            case 1:
                ApprovedPostsAdapter.toggleExpandedState((ApprovedPostsAdapter)this.target, this.position, view);
                return;
            default:
                ((Stories_view_Adapter)this.target).toggleExpanded(this.position, view);
                return;
        }
    }
}
