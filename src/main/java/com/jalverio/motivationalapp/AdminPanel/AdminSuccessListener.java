/*
 * Carries the context a success handler needs across an asynchronous Task and forwards it once the
 * Task succeeds. The constructor used fixes kind: the AddDataListener overload sets 0 and the
 * AdminPanelActivity overload sets 1. Because of this, target and value always hold the types that
 * the matching switch branch casts them to.
 */
package com.jalverio.motivationalapp.AdminPanel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;

// Dispatches task successes to the admin panel callbacks by kind
public final class AdminSuccessListener implements OnSuccessListener<Void> {
    public final int kind;
    public final Object target;
    public final String text;
    /**
     * Holds a String for kind 0 and a DatabaseReference for kind 1, which is why it is typed
     * Object.
     */
    public final Object value;

    // Constructor for the data-added callback
    public AdminSuccessListener(AddDataListener target, String text, String value) {
        this.kind = 0;
        this.target = target;
        this.text = text;
        this.value = value;
    }

    // Constructor for the subcategory-updated callback
    public AdminSuccessListener(AdminPanelActivity target, DatabaseReference value, String text) {
        this.kind = 1;
        this.target = target;
        this.value = value;
        this.text = text;
    }

    @Override
    public final void onSuccess(Void result) {
        switch (this.kind) {
            case 0:
                AddDataListener.onDataAdded((AddDataListener)this.target, this.text, (String)this.value, result);
                return;
            default:
                AdminPanelActivity.onSubcategoryUpdated((AdminPanelActivity)this.target, (DatabaseReference)this.value, this.text, result);
                return;
        }
    }
}
