/*
 * Bridges a Firestore query task to LeaderboardsAdapter. onComplete hands over the finished task,
 * whether it succeeded or failed, to onUserPostsFound. onFailure hands the exception to
 * onUserPostsFailed. Both are static calls with the adapter given at construction.
 */
package com.jalverio.motivationalapp.profile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

public final class LeaderboardsAdapterListener implements OnCompleteListener<QuerySnapshot>, OnFailureListener {

    public final LeaderboardsAdapter adapter;

    public LeaderboardsAdapterListener(LeaderboardsAdapter leaderboardsAdapter) {
        this.adapter = leaderboardsAdapter;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        LeaderboardsAdapter.onUserPostsFound(this.adapter, task);
    }

    @Override
    public void onFailure(Exception exc) {
        LeaderboardsAdapter.onUserPostsFailed(this.adapter, exc);
    }
}
