/*
 * Binds the fragment_favorite layout: a LinearLayout root holding adView, lastView, a RecyclerView
 * and a SearchView. inflate creates the tree and delegates to bind, which resolves the four ids in
 * a fixed order and constructs the binding only when all are found; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import com.jalverio.motivationalapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentFavoriteBinding {
    private final LinearLayout rootView;

    public final LinearLayout adView;

    /**
     * Comes from R.id.lastView, a different id from the R.id.last_view used by the list item
     * bindings, even though the field names match.
     */
    public final TextView lastView;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public static FragmentFavoriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; parent only provides layout params, so attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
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
        // Lookup order is adView, lastView, recyclerView, search_view; id is advanced before each
        // one, so if recyclerView is absent the message names recyclerView and search_view is
        // never checked.
        int id = R.id.adView;
        LinearLayout adView = ViewBindings.findChildViewById(rootView, R.id.adView);
        if (adView != null) {
            id = R.id.lastView;
            TextView lastView = ViewBindings.findChildViewById(rootView, R.id.lastView);
            if (lastView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.search_view;
                    SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.search_view);
                    // rootView must be the LinearLayout at the top of the layout; the cast throws
                    // ClassCastException otherwise.
                    if (searchView != null)
                        return new FragmentFavoriteBinding((LinearLayout)rootView, adView, lastView, recyclerView, searchView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
