/*
 * Binds shayri_view, a LinearLayout containing the text view lastView and the button
 * readMoreButton. inflate produces the layout and passes its root to bind. bind looks up lastView
 * first and readMoreButton second and returns a holder only when both exist.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalverio.motivationalapp.R;

public final class ShayriViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lastView;

    @NonNull
    public final Button readMoreButton;

    private ShayriViewBinding(@NonNull LinearLayout rootView, @NonNull TextView lastView,
                              @NonNull Button readMoreButton) {
        this.rootView = rootView;
        this.lastView = lastView;
        this.readMoreButton = readMoreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShayriViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShayriViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating with attach false returns the LinearLayout itself, which the cast in bind
        // needs. Attaching, when asked for, happens just below and requires a non-null parent.
        View root = inflater.inflate(R.layout.shayri_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShayriViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // If lastView is present but readMoreButton is missing, id has already moved on to
            // R.id.readMoreButton before the break, so the message names readMoreButton.
            id = R.id.lastView;
            TextView lastView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lastView);
            if (lastView == null) {
                break missingId;
            }

            id = R.id.readMoreButton;
            Button readMoreButton = (Button) ViewBindings.findChildViewById(rootView, R.id.readMoreButton);
            if (readMoreButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups have passed.
            return new ShayriViewBinding((LinearLayout) rootView, lastView, readMoreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
