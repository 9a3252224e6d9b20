/*
 * Sends a view click to one of three static ManagePostsFragment openers, chosen by the index set
 * at construction. 0 opens the user panel, 1 calls openApprovedPosts, and any other value calls
 * openApprovedPostsF, each with the stored fragment and clicked view.
 */
package com.jalverio.motivationalapp.profile;

import android.view.View;

public final class ManagePostsClickListener implements View.OnClickListener {

    public final ManagePostsFragment fragment;
    public final int index;

    public ManagePostsClickListener(ManagePostsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ManagePostsFragment.openUserPanel(this.fragment, view);
                break;
            case 1:
                ManagePostsFragment.openApprovedPosts(this.fragment, view);
                break;
            default:
                ManagePostsFragment.openApprovedPostsF(this.fragment, view);
                break;
        }
    }
}
