/*
 * Binds a row_leaderboards row, a ConstraintLayout that holds the text views availablepost, index,
 * name, post and profileInitial plus the containers postContainer and profileContainer. inflate
 * creates the row, optionally attaches it, and calls bind. bind resolves the seven children in
 * alphabetical ID order and either builds the holder or throws a NullPointerException naming the
 * first missing ID. The holder adds no logic of its own; code that fills a row sets values on
 * these fields directly.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalverio.motivationalapp.R;

public final class RowLeaderboardsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView availablepost;

    @NonNull
    public final TextView index;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView post;

    @NonNull
    public final LinearLayout postContainer;

    @NonNull
    public final FrameLayout profileContainer;

    @NonNull
    public final TextView profileInitial;

    private RowLeaderboardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView availablepost,
                                   @NonNull TextView index, @NonNull TextView name, @NonNull TextView post,
                                   @NonNull LinearLayout postContainer, @NonNull FrameLayout profileContainer,
                                   @NonNull TextView profileInitial) {
        this.rootView = rootView;
        this.availablepost = availablepost;
        this.index = index;
        this.name = name;
        this.post = post;
        this.postContainer = postContainer;
        this.profileContainer = profileContainer;
        this.profileInitial = profileInitial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLeaderboardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLeaderboardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Using parent only for layout params and not attaching here means the inflater returns
        // the ConstraintLayout itself, which is what bind expects to cast.
        View root = inflater.inflate(R.layout.row_leaderboards, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLeaderboardsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // id always holds the ID of the lookup in progress. If availablepost and index are
            // found but name is missing, the break leaves id at R.id.name, and the message names
            // name even when later views are also absent.
            id = R.id.availablepost;
            TextView availablepost = (TextView) ViewBindings.findChildViewById(rootView, R.id.availablepost);
            if (availablepost == null) {
                break missingId;
            }

            id = R.id.index;
            TextView index = (TextView) ViewBindings.findChildViewById(rootView, R.id.index);
            if (index == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
            if (name == null) {
                break missingId;
            }

            id = R.id.post;
            TextView post = (TextView) ViewBindings.findChildViewById(rootView, R.id.post);
            if (post == null) {
                break missingId;
            }

            id = R.id.postContainer;
            LinearLayout postContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.postContainer);
            if (postContainer == null) {
                break missingId;
            }

            id = R.id.profileContainer;
            // profileContainer is cast to FrameLayout and postContainer to LinearLayout. The
            // layout must use exactly these types, or bind throws ClassCastException instead of
            // the missing-view error.
            FrameLayout profileContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.profileContainer);
            if (profileContainer == null) {
                break missingId;
            }

            id = R.id.profileInitial;
            TextView profileInitial = (TextView) ViewBindings.findChildViewById(rootView, R.id.profileInitial);
            if (profileInitial == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed, so every field of the returned holder
            // is non-null.
            return new RowLeaderboardsBinding((ConstraintLayout) rootView, availablepost, index, name, post,
                    postContainer, profileContainer, profileInitial);
        }
        // getResourceName gives the package-qualified name for id, so the error points at a named
        // view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
