/*
 * Wraps the recyclerviewadmin layout, whose ConstraintLayout root has no child views referenced
 * here, so the object only carries that root for getRoot. inflate builds the layout, and bind
 * checks the root for null and casts it.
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

public final class RecyclerviewadminBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RecyclerviewadminBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewadminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewadminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attach is false so the inflater returns the ConstraintLayout rather than parent;
        // attaching, when requested, is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.recyclerviewadmin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewadminBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new RecyclerviewadminBinding((ConstraintLayout) rootView);
    }
}
