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

/**
 * Card for an approved post. Compared with FavoriteListItemBinding, it has favorite, postDateTime
 * and userName, lacks delete, and binds share as a Button.
 */
public final class ItemApprovedPostBinding {
    private final CardView rootView;

    public final RelativeLayout bottom;

    public final Button copy;

    public final ImageButton favorite;

    public final TextView lastView;

    public final TextView postDateTime;

    public final TextView readMore;

    public final Button share;

    public final TextView userName;

    public final Button whatsapp;

    public final Button zoomIn;

    public final Button zoomOut;

    /**
     * A null parent means the root's layout_ attributes have no effect until the card is attached.
     */
    public static ItemApprovedPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    public static ItemApprovedPostBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the card itself. With true, it
        // would return the parent, and bind would search the wrong view.
        View root = inflater.inflate(2131558475, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Parameter order must match the call in bind. Buttons and TextViews sit side by side, so a
     * swap compiles and binds the wrong view.
     */
    private ItemApprovedPostBinding(@NonNull CardView rootView,
                                    @NonNull RelativeLayout bottom,
                                    @NonNull Button copy,
                                    @NonNull ImageButton favorite,
                                    @NonNull TextView lastView,
                                    @NonNull TextView postDateTime,
                                    @NonNull TextView readMore,
                                    @NonNull Button share,
                                    @NonNull TextView userName,
                                    @NonNull Button whatsapp,
                                    @NonNull Button zoomIn,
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

    public static ItemApprovedPostBinding bind(@NonNull View rootView) {
        // Lookups run in field order. Only the first missing view is reported.
        int id = 2131361899;
        RelativeLayout bottom = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131361899);
        if (bottom != null) {
            id = 2131361955;
            Button copy = (Button)ViewBindings.findChildViewById(rootView, 2131361955);
            if (copy != null) {
                id = 2131362021;
                // favorite has its own id; it does not reuse the id of delete in
                // FavoriteListItemBinding.
                ImageButton favorite = (ImageButton)ViewBindings.findChildViewById(rootView, 2131362021);
                if (favorite != null) {
                    id = 2131362077;
                    // Same lastView id as FavoriteListItemBinding, but not the one in
                    // FragmentFavoriteBinding.
                    TextView lastView = (TextView)ViewBindings.findChildViewById(rootView, 2131362077);
                    if (lastView != null) {
                        id = 2131362225;
                        TextView postDateTime = (TextView)ViewBindings.findChildViewById(rootView, 2131362225);
                        if (postDateTime != null) {
                            id = 2131362240;
                            TextView readMore = (TextView)ViewBindings.findChildViewById(rootView, 2131362240);
                            if (readMore != null) {
                                id = 2131362289;
                                // The same id is an ImageButton in FavoriteListItemBinding. Each
                                // layout must declare the type its own binding casts to.
                                Button share = (Button)ViewBindings.findChildViewById(rootView, 2131362289);
                                if (share != null) {
                                    id = 2131362402;
                                    TextView userName = (TextView)ViewBindings.findChildViewById(rootView, 2131362402);
                                    if (userName != null) {
                                        id = 2131362420;
                                        Button whatsapp = (Button)ViewBindings.findChildViewById(rootView, 2131362420);
                                        if (whatsapp != null) {
                                            id = 2131362430;
                                            Button zoomIn = (Button)ViewBindings.findChildViewById(rootView, 2131362430);
                                            if (zoomIn != null) {
                                                id = 2131362431;
                                                Button zoomOut = (Button)ViewBindings.findChildViewById(rootView, 2131362431);
                                                // The CardView cast of the root runs only after all
                                                // eleven children were found. A different root type
                                                // throws ClassCastException.
                                                if (zoomOut != null)
                                                    return new ItemApprovedPostBinding((CardView)rootView, bottom, copy, favorite, lastView, postDateTime, readMore, share, userName, whatsapp, zoomIn, zoomOut);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
