/*
 * Holds an adapter and a row position while a confirmation dialog is open, and forwards the
 * positive click to that adapter. Kind 0 expects a DataAdapter and any other kind a
 * FavoriteAdapter. The cast happens only on click, so a kind that does not match the adapter
 * throws ClassCastException at that point. The position is the value from when the dialog was
 * created.
 */
package com.jalverio.motivationalapp.AdminPanel;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.motivationalapp.favoriteData.FavoriteAdapter;

// Dispatches delete confirmations to the owning adapter by kind
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public DeleteConfirmListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int checkedItem) {
        switch (this.kind) {
            case 0:
                DataAdapter.onDeleteConfirmed((DataAdapter)this.adapter, this.position, dialog, checkedItem);
                return;
            default:
                FavoriteAdapter.removeItemConfirmed((FavoriteAdapter)this.adapter, this.position, dialog, checkedItem);
                return;
        }
    }
}
