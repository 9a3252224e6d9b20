/*
 * Wraps the item_data_users layout, whose ConstraintLayout root has no child views referenced
 * here, so the holder carries only that root. Both inflate overloads lead to bind, which checks
 * the root for null and casts it.
 */
package com.jalverio.motivationalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalverio.motivationalapp.R;

public final class ItemDataUsersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemDataUsersBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDataUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDataUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_data_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDataUsersBinding bind(@NonNull View rootView) {
        // With no child lookups that can fail, a null root is the only error bind reports, and the
        // message names the argument rather than a view ID.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new ItemDataUsersBinding((ConstraintLayout) rootView);
    }
}
