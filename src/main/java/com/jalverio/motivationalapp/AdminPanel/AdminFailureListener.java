/*
 * Routes a failed Task's exception to one of four AdminPanelActivity handlers, picked by the kind
 * given at construction, so one class can be attached to several Firebase operations. Kinds 0, 1
 * and 2 map to the old-subcategory delete, add and update failure handlers; any other value, such
 * as 3, reaches the fetch failure handler.
 */
package com.jalverio.motivationalapp.AdminPanel;

import com.google.android.gms.tasks.OnFailureListener;

// Dispatches task failures to AdminPanelActivity by kind
public final class AdminFailureListener implements OnFailureListener {
    public final int kind;
    public final AdminPanelActivity activity;

    public AdminFailureListener(AdminPanelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0:
                AdminPanelActivity.onOldSubcategoryDeleteFailed(this.activity, exception);
                return;
            case 1:
                AdminPanelActivity.onSubcategoryAddFailed(this.activity, exception);
                return;
            case 2:
                AdminPanelActivity.onSubcategoryUpdateFailed(this.activity, exception);
                return;
            default:
                AdminPanelActivity.onSubcategoryFetchFailed(this.activity, exception);
                return;
        }
    }
}
