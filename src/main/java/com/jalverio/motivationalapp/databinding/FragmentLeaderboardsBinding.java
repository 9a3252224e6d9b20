/*
 * Binds the fragment_leaderboards layout: a LinearLayout root with a RecyclerView and a
 * topContributorTitle TextView. inflate builds the tree and delegates to bind, which finds both
 * ids in order and throws NullPointerException naming the first missing one, so returned bindings
 * never hold nulls.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import com.jalverio.motivationalapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentLeaderboardsBinding {
    private final LinearLayout rootView;

    /**
     * Bound from R.id.recyclerView, the same id FragmentFavoriteBinding uses for its RecyclerView.
     */
    public final RecyclerView recyclerView;

    public final TextView topContributorTitle;

    public static FragmentLeaderboardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLeaderboardsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent only yields layout params, and attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_leaderboards, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    private FragmentLeaderboardsBinding(@NonNull LinearLayout rootView,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull TextView topContributorTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.topContributorTitle = topContributorTitle;
    }

    public static FragmentLeaderboardsBinding bind(@NonNull View rootView) {
        // Example: if recyclerView is absent, id stays R.id.recyclerView, topContributorTitle is
        // never looked up, and the message names recyclerView.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.topContributorTitle;
            TextView topContributorTitle = ViewBindings.findChildViewById(rootView, R.id.topContributorTitle);
            // The root cast to LinearLayout throws ClassCastException for any other root type.
            if (topContributorTitle != null)
                return new FragmentLeaderboardsBinding((LinearLayout)rootView, recyclerView, topContributorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
