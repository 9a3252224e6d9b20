package com.jalverio.motivationalapp.AdminPanel;

import com.google.android.gms.tasks.OnSuccessListener;

// Dispatches task successes to the admin panel callbacks by kind
public final class AdminSuccessListener implements OnSuccessListener {
    /**
     * kind is fixed by which constructor is used, so target and value always have the types that
     * branch casts them to.
     */
    public final int kind;
    public final Object target;
    public final String text;
    public final Object value;

    // Constructor for the data-added callback
    public AdminSuccessListener(AddDataListener target, String text, String value) {
        this.kind = 0;
        this.target = target;
        this.text = text;
        this.value = value;
    }

    // Constructor for the subcategory-updated callback
    public AdminSuccessListener(AdminPanelActivity target, com.google.firebase.database.DatabaseReference value, String text) {
        this.kind = 1;
        this.target = target;
        this.value = value;
        this.text = text;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                // The task result is cast to Void. This holds only for tasks whose result type is
                // Void, such as a setValue write.
                AddDataListener.onDataAdded((AddDataListener)this.target, this.text, (String)this.value, (Void)result);
                return;
            default:
                AdminPanelActivity.onSubcategoryUpdated((AdminPanelActivity)this.target, (com.google.firebase.database.DatabaseReference)this.value, this.text, (Void)result);
                return;
        }
    }
}
