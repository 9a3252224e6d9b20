/*
 * Relays a Firestore query result to LeaderboardsFragment, using the fragment captured at
 * construction. The snapshot from a successful query goes to onLeaderboardLoaded, and a failure's
 * exception goes to onLeaderboardLoadFailed.
 */
package com.jalverio.motivationalapp.profile;

import com.google.firebase.firestore.QuerySnapshot;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LeaderboardsFragmentListener implements OnSuccessListener<QuerySnapshot>, OnFailureListener {

    public final LeaderboardsFragment fragment;

    public LeaderboardsFragmentListener(LeaderboardsFragment leaderboardsFragment) {
        this.fragment = leaderboardsFragment;
    }

    @Override
    public void onFailure(Exception exc) {
        LeaderboardsFragment.onLeaderboardLoadFailed(this.fragment, exc);
    }

    @Override
    public void onSuccess(QuerySnapshot snapshot) {
        LeaderboardsFragment.onLeaderboardLoaded(this.fragment, snapshot);
    }
}
