/*
 * Binds the fragment_manage_posts layout, whose root is a ScrollView, to three Buttons:
 * addNewPostBtn, myPostBtn and otherUserPostBtn. inflate builds the tree and passes it to bind,
 * which looks the buttons up in that order and either returns a binding holding all three or
 * throws NullPointerException naming the first missing id.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import com.jalverio.motivationalapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentManagePostsBinding {
    /**
     * Typed as ScrollView because bind casts the root to that class; a root of any other class
     * throws ClassCastException there.
     */
    private final ScrollView rootView;

    public final Button addNewPostBtn;

    public final Button myPostBtn;

    public final Button otherUserPostBtn;

    public static FragmentManagePostsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentManagePostsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; parent only shapes layout params, so a null parent with
        // attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.fragment_manage_posts, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    private FragmentManagePostsBinding(@NonNull ScrollView rootView,
                                       @NonNull Button addNewPostBtn,
                                       @NonNull Button myPostBtn,
                                       @NonNull Button otherUserPostBtn) {
        this.rootView = rootView;
        this.addNewPostBtn = addNewPostBtn;
        this.myPostBtn = myPostBtn;
        this.otherUserPostBtn = otherUserPostBtn;
    }

    public static FragmentManagePostsBinding bind(@NonNull View rootView) {
        // id names the button being searched for; if myPostBtn is missing, the message names it
        // and otherUserPostBtn is skipped.
        int id = R.id.addNewPostBtn;
        Button addNewPostBtn = ViewBindings.findChildViewById(rootView, R.id.addNewPostBtn);
        if (addNewPostBtn != null) {
            id = R.id.myPostBtn;
            Button myPostBtn = ViewBindings.findChildViewById(rootView, R.id.myPostBtn);
            if (myPostBtn != null) {
                id = R.id.otherUserPostBtn;
                Button otherUserPostBtn = ViewBindings.findChildViewById(rootView, R.id.otherUserPostBtn);
                if (otherUserPostBtn != null)
                    return new FragmentManagePostsBinding((ScrollView)rootView, addNewPostBtn, myPostBtn, otherUserPostBtn);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
