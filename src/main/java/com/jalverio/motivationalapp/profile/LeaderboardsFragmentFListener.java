/*
 * Forwards the outcome of a Firestore query to LeaderboardsFragment_f through static calls with
 * the fragment stored at construction. A successful QuerySnapshot goes to onLeaderboardLoaded, and
 * an exception goes to onLeaderboardLoadFailed.
 */
package com.jalverio.motivationalapp.profile;

import com.google.firebase.firestore.QuerySnapshot;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LeaderboardsFragmentFListener implements OnSuccessListener<QuerySnapshot>, OnFailureListener {

    public final LeaderboardsFragment_f fragment;

    public LeaderboardsFragmentFListener(LeaderboardsFragment_f leaderboardsFragment_f) {
        this.fragment = leaderboardsFragment_f;
    }

    @Override
    public void onFailure(Exception exc) {
        LeaderboardsFragment_f.onLeaderboardLoadFailed(this.fragment, exc);
    }

    @Override
    public void onSuccess(QuerySnapshot snapshot) {
        LeaderboardsFragment_f.onLeaderboardLoaded(this.fragment, snapshot);
    }
}
