/*
 * Turns a view click into a call to one of eleven static HomeFragment handlers, chosen by an index
 * fixed at construction, so one listener class can serve many buttons. Each handler gets the
 * stored fragment and the clicked view.
 */
package com.jalverio.motivationalapp.profile;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    /**
     * Picks the handler: 0 to 9 each have their own case.
     */
    public final int index;

    public HomeClickListener(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                HomeFragment.onShareClicked(this.fragment, view);
                break;
            case 1:
                HomeFragment.onMoreAppsClicked(this.fragment, view);
                break;
            case 2:
                HomeFragment.onMenuClicked(this.fragment, view);
                break;
            case 3:
                HomeFragment.onRateClicked(this.fragment, view);
                break;
            case 4:
                HomeFragment.onShortStoriesClicked(this.fragment, view);
                break;
            case 5:
                HomeFragment.onLongStoriesClicked(this.fragment, view);
                break;
            case 6:
                HomeFragment.onAdminLoginClicked(this.fragment, view);
                break;
            case 7:
                HomeFragment.onUserPanelClicked(this.fragment, view);
                break;
            case 8:
                HomeFragment.onApprovedPostsClicked(this.fragment, view);
                break;
            case 9:
                HomeFragment.onApprovedPostsFClicked(this.fragment, view);
                break;
            // Any index outside 0 to 9, such as 10 or -1, lands here and opens favorites.
            default:
                HomeFragment.onFavoritesClicked(this.fragment, view);
                break;
        }
    }
}
