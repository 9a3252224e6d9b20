package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Four required views for the favorites screen. Construction fails on the first one that is
 * absent.
 */
public final class FragmentFavoriteBinding {
    private final LinearLayout rootView;

    public final LinearLayout adView;

    public final TextView lastView;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public static FragmentFavoriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed so the inflated root, not the parent, reaches bind. A true flag
        // with a null parent throws at addView.
        View root = inflater.inflate(2131558468, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    private FragmentFavoriteBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout adView,
                                    @NonNull TextView lastView,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.adView = adView;
        this.lastView = lastView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    public static FragmentFavoriteBinding bind(@NonNull View rootView) {
        int id = 2131361864;
        // This id is also a LinearLayout in FragmentHomeBinding.
        LinearLayout adView = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131361864);
        if (adView != null) {
            id = 2131362076;
            // This lastView uses a different id from the lastView in the card bindings, so layouts
            // cannot swap one for the other.
            TextView lastView = (TextView)ViewBindings.findChildViewById(rootView, 2131362076);
            if (lastView != null) {
                id = 2131362244;
                // The same id is the RecyclerView in FragmentLeaderboardsBinding.
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131362244);
                if (recyclerView != null) {
                    id = 2131362281;
                    SearchView searchView = (SearchView)ViewBindings.findChildViewById(rootView, 2131362281);
                    if (searchView != null)
                        return new FragmentFavoriteBinding((LinearLayout)rootView, adView, lastView, recyclerView, searchView);
                }
            }
        }
        // id holds whichever lookup came back null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
