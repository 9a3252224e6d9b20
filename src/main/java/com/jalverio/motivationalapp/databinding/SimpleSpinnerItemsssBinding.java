/*
 * Wraps simple_spinner_itemsss, whose root is itself a TextView, so getRoot returns that text view
 * directly and no child lookups are needed. inflate builds the view and bind checks it for null
 * before casting.
 */
package com.jalverio.motivationalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalverio.motivationalapp.R;

public final class SimpleSpinnerItemsssBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SimpleSpinnerItemsssBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleSpinnerItemsssBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleSpinnerItemsssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attach stays false so the inflater returns the TextView root rather than parent; the
        // explicit addView that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.simple_spinner_itemsss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleSpinnerItemsssBinding bind(@NonNull View rootView) {
        // With no children to find, a null root is the only failure bind reports, and the message
        // names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView makes this cast throw ClassCastException.
        return new SimpleSpinnerItemsssBinding((TextView) rootView);
    }
}
