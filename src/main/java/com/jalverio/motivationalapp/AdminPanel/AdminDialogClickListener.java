/*
 * Forwards an AlertDialog button press to AdminPanelActivity along with the EditText captured when
 * the dialog was built, so the handler can read what was typed. Kind 0 selects the subcategory-add
 * handler and every other kind the data-add handler.
 */
package com.jalverio.motivationalapp.AdminPanel;

import android.content.DialogInterface;
import android.widget.EditText;

// Dispatches dialog button clicks to AdminPanelActivity by kind
public final class AdminDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AdminPanelActivity activity;
    public final EditText text;

    public AdminDialogClickListener(AdminPanelActivity activity, EditText text, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int checkedItem) {
        // The button identifier from the dialog is passed on unchanged.
        switch (this.kind) {
            case 0:
                AdminPanelActivity.onAddSubcategoryConfirmed(this.activity, this.text, dialog, checkedItem);
                return;
            default:
                AdminPanelActivity.onAddDataConfirmed(this.activity, this.text, dialog, checkedItem);
                return;
        }
    }
}
