package com.jalverio.motivationalapp.profile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * Passes task results to LeaderboardsAdapter. onComplete fires on failure too, so when both roles
 * are registered a failure reaches both handlers.
 */
public final class LeaderboardsAdapterListener implements OnCompleteListener, OnFailureListener {

    public final LeaderboardsAdapter adapter;

    public LeaderboardsAdapterListener(LeaderboardsAdapter leaderboardsAdapter) {
        this.adapter = leaderboardsAdapter;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        LeaderboardsAdapter.onUserPostsFound(this.adapter, task);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        LeaderboardsAdapter.onUserPostsFailed(this.adapter, exc);
    }
}
