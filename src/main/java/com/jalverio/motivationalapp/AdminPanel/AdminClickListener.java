/*
 * Routes a View click to one of several static handlers chosen by an integer kind fixed at
 * construction, so one class serves many buttons. The target is cast only when clicked: kinds 0 to
 * 3 need an AdminPanelActivity and any other kind an AdminLoginActivity, or the click throws
 * ClassCastException.
 */
package com.jalverio.motivationalapp.AdminPanel;

import android.view.View;

// Dispatches view clicks to the admin activities by kind
public final class AdminClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity target;

    public AdminClickListener(androidx.appcompat.app.AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind outside 0 to 3, negatives included, falls through to the login handler.
        switch (this.kind) {
            case 0:
                AdminPanelActivity.onAddSubcategoryClicked((AdminPanelActivity)this.target, view);
                return;
            case 1:
                AdminPanelActivity.onEditSubcategoryClicked((AdminPanelActivity)this.target, view);
                return;
            case 2:
                AdminPanelActivity.onAddDataClicked((AdminPanelActivity)this.target, view);
                return;
            case 3:
                AdminPanelActivity.openPendingPosts((AdminPanelActivity)this.target, view);
                return;
            default:
                AdminLoginActivity.handleLoginClick((AdminLoginActivity)this.target, view);
                return;
        }
    }
}
