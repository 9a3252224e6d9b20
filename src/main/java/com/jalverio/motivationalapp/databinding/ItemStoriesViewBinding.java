/*
 * Binds item_stories_view, a CardView holding one text view, so callers can set its text without
 * searching the view tree. inflate creates the views and optionally attaches the card. bind then
 * finds the text view and either builds the holder or throws an exception naming the missing ID.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalverio.motivationalapp.R;

public final class ItemStoriesViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView textView;

    private ItemStoriesViewBinding(@NonNull CardView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoriesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach is false here even when the caller asks to attach, so the inflater returns the
        // CardView root that bind casts. The addView call below does the attaching, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_stories_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoriesViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
            if (textView == null) {
                break missingId;
            }

            // Casting to CardView assumes the layout's root type; a different root throws
            // ClassCastException.
            return new ItemStoriesViewBinding((CardView) rootView, textView);
        }
        // getResourceName turns the numeric ID into its package-qualified resource name, so the
        // message is readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
