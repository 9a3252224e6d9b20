/*
 * Gives typed access to the views of list_item_long, a CardView item. It holds copy, share,
 * whatsapp, zoomIn and zoomOut buttons, a favorite image button, text views lastView,
 * postDateTime, readMore and userName, and a bottom RelativeLayout. inflate creates the card and
 * hands it to bind. bind resolves the eleven children in alphabetical order of their IDs and
 * returns the holder only when every one is present. The holder has no behavior of its own: click
 * handling and text filling are done by whatever code reads its fields.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalverio.motivationalapp.R;

public final class ListItemLongBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final Button copy;

    @NonNull
    public final ImageButton favorite;

    @NonNull
    public final TextView lastView;

    @NonNull
    public final TextView postDateTime;

    @NonNull
    public final TextView readMore;

    @NonNull
    public final Button share;

    @NonNull
    public final TextView userName;

    @NonNull
    public final Button whatsapp;

    @NonNull
    public final Button zoomIn;

    @NonNull
    public final Button zoomOut;

    /**
     * The constructor is private, so instances come only from bind, which has already found every
     * argument. Callers can therefore rely on all eleven fields being non-null.
     */
    private ListItemLongBinding(@NonNull CardView rootView, @NonNull RelativeLayout bottom, @NonNull Button copy,
                                @NonNull ImageButton favorite, @NonNull TextView lastView,
                                @NonNull TextView postDateTime, @NonNull TextView readMore, @NonNull Button share,
                                @NonNull TextView userName, @NonNull Button whatsapp, @NonNull Button zoomIn,
                                @NonNull Button zoomOut) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.copy = copy;
        this.favorite = favorite;
        this.lastView = lastView;
        this.postDateTime = postDateTime;
        this.readMore = readMore;
        this.share = share;
        this.userName = userName;
        this.whatsapp = whatsapp;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating without attaching returns the CardView root, not parent, while still using
        // parent for layout params. This matters because bind casts the view it receives to
        // CardView.
        View root = inflater.inflate(R.layout.list_item_long, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLongBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // id is reassigned before each lookup, so a failure anywhere in the chain reports the
            // view checked last. With eleven lookups, a layout missing only zoomOut passes ten
            // checks and then throws naming zoomOut.
            id = R.id.bottom;
            RelativeLayout bottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bottom);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.copy;
            Button copy = (Button) ViewBindings.findChildViewById(rootView, R.id.copy);
            if (copy == null) {
                break missingId;
            }

            id = R.id.favorite;
            // favorite is cast to ImageButton, while copy, share, whatsapp, zoomIn and zoomOut are
            // cast to Button. If a widget type in the layout changes without the matching cast
            // here, bind throws ClassCastException instead of reaching the missing-view path.
            ImageButton favorite = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.favorite);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.lastView;
            TextView lastView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lastView);
            if (lastView == null) {
                break missingId;
            }

            id = R.id.postDateTime;
            TextView postDateTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.postDateTime);
            if (postDateTime == null) {
                break missingId;
            }

            id = R.id.readMore;
            TextView readMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.readMore);
            if (readMore == null) {
                break missingId;
            }

            id = R.id.share;
            Button share = (Button) ViewBindings.findChildViewById(rootView, R.id.share);
            if (share == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, R.id.userName);
            if (userName == null) {
                break missingId;
            }

            id = R.id.whatsapp;
            Button whatsapp = (Button) ViewBindings.findChildViewById(rootView, R.id.whatsapp);
            if (whatsapp == null) {
                break missingId;
            }

            id = R.id.zoomIn;
            Button zoomIn = (Button) ViewBindings.findChildViewById(rootView, R.id.zoomIn);
            if (zoomIn == null) {
                break missingId;
            }

            id = R.id.zoomOut;
            Button zoomOut = (Button) ViewBindings.findChildViewById(rootView, R.id.zoomOut);
            if (zoomOut == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CardView; any other root type throws
            // ClassCastException here.
            return new ListItemLongBinding((CardView) rootView, bottom, copy, favorite, lastView, postDateTime,
                    readMore, share, userName, whatsapp, zoomIn, zoomOut);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
