/*
 * Gives typed access to the item_data_user layout, whose CardView root holds a bottom
 * RelativeLayout, a readMore text view and a data text view. inflate builds the views and passes
 * the root to bind. bind finds each child by ID in a fixed order and creates the holder only when
 * all three exist. The holder keeps no state beyond these final references, so it can be created
 * once for an inflated view and kept for as long as that view lives.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalverio.motivationalapp.R;

public final class ItemDataUserBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final TextView readMore;

    @NonNull
    public final TextView textViewData;

    private ItemDataUserBinding(@NonNull CardView rootView, @NonNull RelativeLayout bottom,
                                @NonNull TextView readMore, @NonNull TextView textViewData) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.readMore = readMore;
        this.textViewData = textViewData;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDataUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDataUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating against parent without attaching gives the root proper layout params.
        // Attaching happens afterwards, so bind always receives the CardView root and not parent.
        View root = inflater.inflate(R.layout.item_data_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDataUserBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // id is updated before every lookup, so at a break it names the first missing view.
            // For example, if bottom exists but readMore does not, the message names readMore even
            // when textViewData is also absent.
            id = R.id.bottom;
            RelativeLayout bottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottom);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.readMore;
            TextView readMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.readMore);
            if (readMore == null) {
                break missingId;
            }

            id = R.id.textViewData;
            TextView textViewData = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewData);
            if (textViewData == null) {
                break missingId;
            }

            // The cast assumes the root is a CardView; any other root type passed to bind ends in
            // ClassCastException.
            return new ItemDataUserBinding((CardView) rootView, bottom, readMore, textViewData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
