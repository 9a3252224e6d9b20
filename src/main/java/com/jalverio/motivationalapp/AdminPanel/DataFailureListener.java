/*
 * Forwards a failed Firebase write's exception to DataAdapter, choosing the handler by the kind
 * fixed at construction. Kind 0 shows the delete error; any other value, such as the 1 used on the
 * edit path, shows the update error.
 */
package com.jalverio.motivationalapp.AdminPanel;

import com.google.android.gms.tasks.OnFailureListener;

// Dispatches delete and update failures to DataAdapter by kind
public final class DataFailureListener implements OnFailureListener {
    public final int kind;
    public final DataAdapter adapter;

    public DataFailureListener(DataAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0:
                DataAdapter.onDeleteFailed(this.adapter, exception);
                return;
            default:
                DataAdapter.onUpdateFailed(this.adapter, exception);
                return;
        }
    }
}
