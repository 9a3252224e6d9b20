/*
 * Binds the item_approved_post layout to its CardView root and eleven children. Both inflate
 * overloads build the tree and pass it to bind, which can equally take a view inflated elsewhere.
 * bind resolves the eleven ids in a fixed order and constructs the binding only once all are
 * found, otherwise throwing NullPointerException with the first missing id's name. Compared with
 * FavoriteListItemBinding it adds postDateTime and userName, has favorite where that class has
 * delete, and types share as a Button rather than an ImageButton.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import com.jalverio.motivationalapp.R;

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

public final class ItemApprovedPostBinding {
    /**
     * Private root exposed by getRoot; it is bind's argument cast to CardView.
     */
    private final CardView rootView;

    public final RelativeLayout bottom;

    public final Button copy;

    public final ImageButton favorite;

    public final TextView lastView;

    public final TextView postDateTime;

    public final TextView readMore;

    /**
     * Bound from R.id.share as a Button; FragmentHomeBinding binds the same id name as a
     * LinearLayout, and each binding's cast matches only its own layout.
     */
    public final Button share;

    public final TextView userName;

    public final Button whatsapp;

    public final Button zoomIn;

    public final Button zoomOut;

    /**
     * No parent is given, so the root gets no container layout params and stays detached until the
     * caller adds getRoot().
     */
    public static ItemApprovedPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    public static ItemApprovedPostBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching is done by hand below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_approved_post, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Private so that only bind, after its null checks, can create an instance.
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
        // id is advanced before every lookup; the first null result skips the remaining nesting
        // and leaves id naming that view.
        int id = R.id.bottom;
        RelativeLayout bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
        if (bottom != null) {
            id = R.id.copy;
            Button copy = ViewBindings.findChildViewById(rootView, R.id.copy);
            if (copy != null) {
                id = R.id.favorite;
                ImageButton favorite = ViewBindings.findChildViewById(rootView, R.id.favorite);
                if (favorite != null) {
                    id = R.id.last_view;
                    TextView lastView = ViewBindings.findChildViewById(rootView, R.id.last_view);
                    if (lastView != null) {
                        id = R.id.post_date_time;
                        TextView postDateTime = ViewBindings.findChildViewById(rootView, R.id.post_date_time);
                        if (postDateTime != null) {
                            id = R.id.read_more;
                            TextView readMore = ViewBindings.findChildViewById(rootView, R.id.read_more);
                            if (readMore != null) {
                                id = R.id.share;
                                Button share = ViewBindings.findChildViewById(rootView, R.id.share);
                                if (share != null) {
                                    id = R.id.user_name;
                                    TextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
                                    if (userName != null) {
                                        id = R.id.whatsapp;
                                        Button whatsapp = ViewBindings.findChildViewById(rootView, R.id.whatsapp);
                                        if (whatsapp != null) {
                                            id = R.id.zoom_in;
                                            Button zoomIn = ViewBindings.findChildViewById(rootView, R.id.zoom_in);
                                            if (zoomIn != null) {
                                                id = R.id.zoom_out;
                                                Button zoomOut = ViewBindings.findChildViewById(rootView, R.id.zoom_out);
                                                // The binding is built only when zoomOut, the
                                                // eleventh lookup, succeeds; the CardView cast still
                                                // throws ClassCastException for another root type.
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
        // Example: with bottom through readMore found but share absent, id equals R.id.share,
        // user_name and later ids are never searched, and the message carries the share resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
