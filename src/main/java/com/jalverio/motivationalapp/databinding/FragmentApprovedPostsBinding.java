/*
 * Binds the fragment_approved_posts layout to its LinearLayout root and two children, emptyView
 * and recyclerViewApprovedPosts. inflate builds the tree and hands it to bind, which checks both
 * ids in that order and throws NullPointerException naming the first one absent, so a returned
 * binding never holds a null view.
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

public final class FragmentApprovedPostsBinding {
    private final LinearLayout rootView;

    public final TextView emptyView;

    public final RecyclerView recyclerViewApprovedPosts;

    public static FragmentApprovedPostsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentApprovedPostsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent used only for layout params; attaching is done below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_approved_posts, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    private FragmentApprovedPostsBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView emptyView,
                                         @NonNull RecyclerView recyclerViewApprovedPosts) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerViewApprovedPosts = recyclerViewApprovedPosts;
    }

    public static FragmentApprovedPostsBinding bind(@NonNull View rootView) {
        int id = R.id.emptyView;
        TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
        if (emptyView != null) {
            // Reached only when emptyView exists; if the recycler is missing, id now names it,
            // while a missing emptyView would have left id naming emptyView.
            id = R.id.recyclerViewApprovedPosts;
            RecyclerView recyclerViewApprovedPosts = ViewBindings.findChildViewById(rootView, R.id.recyclerViewApprovedPosts);
            // The root must be a LinearLayout or the cast throws ClassCastException.
            if (recyclerViewApprovedPosts != null)
                return new FragmentApprovedPostsBinding((LinearLayout)rootView, emptyView, recyclerViewApprovedPosts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
