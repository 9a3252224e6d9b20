package com.jalverio.motivationalapp.Stories_Data;

import android.view.View;

import com.jalverio.motivationalapp.profile.LeaderboardsAdapter;
import com.jalverio.motivationalapp.profile.User;

import com.google.android.material.snackbar.Snackbar;

// Shared click listener; kind selects which action runs
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a StoriesAdapter and a String, kind 1 a LeaderboardsAdapter and a User. A
        // mismatched pair throws ClassCastException only when clicked.
        switch (this.kind) {
            case 0:
                ((StoriesAdapter) this.target).onItemClick((String) this.argument, view);
                return;
            case 1:
                LeaderboardsAdapter.bindRowClick((LeaderboardsAdapter) this.target, (User) this.argument, view);
                return;
            // The argument must be a View.OnClickListener, and it runs before bar.dismiss().
            default:
                // Forward the click to the wrapped listener, then dismiss the Snackbar
                Snackbar bar = (Snackbar) this.target;
                ((View.OnClickListener) this.argument).onClick(view);
                bar.dismiss();
                return;
        }
    }
}
