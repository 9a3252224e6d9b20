/*
 * Binds the item_data layout by turning its root view into one object with typed references to the
 * delete button and the data text view. Both inflate overloads end in bind, so the child lookup
 * and the missing-view check live in one place. Callers use the public fields instead of searching
 * the tree again, and getRoot gives the LinearLayout to place on screen.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalverio.motivationalapp.R;

public final class ItemDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnDelete;

    @NonNull
    public final TextView textViewData;

    private ItemDataBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDelete,
                            @NonNull TextView textViewData) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.textViewData = textViewData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater build layout params for the
        // root from the parent, yet still return the root itself. With attach true it would return
        // parent, and the cast to LinearLayout in bind would then fail.
        View root = inflater.inflate(R.layout.item_data, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the one-argument inflate
            // passes false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDataBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.btnDelete;
            ImageButton btnDelete = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnDelete);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.textViewData;
            TextView textViewData = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewData);
            if (textViewData == null) {
                break missingId;
            }

            // This line runs only when both lookups found a view, which is why every constructor
            // argument can be marked non-null. A root that is not a LinearLayout makes this cast
            // throw ClassCastException.
            return new ItemDataBinding((LinearLayout) rootView, btnDelete, textViewData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
