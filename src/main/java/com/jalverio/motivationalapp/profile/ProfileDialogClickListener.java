/*
 * Forwards a dialog button press, with the dialog and button id, to a static handler chosen by the
 * index set at construction. 0 goes to ProfileFragment.onDeleteAccountConfirmed, 1 goes to
 * onLogoutConfirmed, and any other value goes to HomeFragment.onMenuItemChosen.
 */
package com.jalverio.motivationalapp.profile;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {

    public final int index;
    /**
     * Declared as a plain Fragment, but it must be a ProfileFragment for index 0 or 1 and a
     * HomeFragment otherwise, or the cast in onClick throws ClassCastException.
     */
    public final Fragment fragment;

    public ProfileDialogClickListener(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.index) {
            case 0:
                ProfileFragment.onDeleteAccountConfirmed((ProfileFragment) this.fragment, dialog, which);
                return;
            case 1:
                ProfileFragment.onLogoutConfirmed((ProfileFragment) this.fragment, dialog, which);
                return;
            default:
                HomeFragment.onMenuItemChosen((HomeFragment) this.fragment, dialog, which);
                return;
        }
    }
}
