package com.jalverio.motivationalapp.profile;

import com.google.firebase.firestore.QuerySnapshot;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Passes a leaderboard query's success or failure to LeaderboardsFragment's static handlers.
 */
public final class LeaderboardsFragmentListener implements OnSuccessListener, OnFailureListener {

    public final LeaderboardsFragment fragment;

    public LeaderboardsFragmentListener(LeaderboardsFragment leaderboardsFragment) {
        this.fragment = leaderboardsFragment;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        LeaderboardsFragment.onLeaderboardLoadFailed(this.fragment, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The cast expects a QuerySnapshot. Any other result type throws ClassCastException here.
        LeaderboardsFragment.onLeaderboardLoaded(this.fragment, (QuerySnapshot) obj);
    }
}
