/*
 * Gives typed access to the views of the favorite_list_item layout. Both inflate overloads build
 * the view tree and pass its root to bind, which can also be called on a view inflated elsewhere.
 * bind finds nine children by id in a fixed order and only then calls the private constructor.
 * Every public field of an instance is therefore non-null, and a layout missing one of the ids
 * makes bind throw instead of returning a partial binding. The fields are final, so one instance
 * stays tied to one view tree.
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

public final class FavoriteListItemBinding {
    private final CardView rootView;

    public final RelativeLayout bottom;

    public final Button copy;

    public final ImageButton delete;

    /**
     * Bound from R.id.last_view, whereas FragmentFavoriteBinding fills its own lastView from the
     * separate id R.id.lastView.
     */
    public final TextView lastView;

    public final TextView readMore;

    public final ImageButton share;

    public final Button whatsapp;

    public final Button zoomIn;

    public final Button zoomOut;

    /**
     * Passes a null parent, so the root gets no parent layout params and stays detached until the
     * caller adds getRoot() somewhere.
     */
    public static FavoriteListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    public static FavoriteListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only shapes the root's layout params and
        // attaching happens below by hand, so attachToParent true with a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.favorite_list_item, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    private FavoriteListItemBinding(@NonNull CardView rootView,
                                    @NonNull RelativeLayout bottom,
                                    @NonNull Button copy,
                                    @NonNull ImageButton delete,
                                    @NonNull TextView lastView,
                                    @NonNull TextView readMore,
                                    @NonNull ImageButton share,
                                    @NonNull Button whatsapp,
                                    @NonNull Button zoomIn,
                                    @NonNull Button zoomOut) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.copy = copy;
        this.delete = delete;
        this.lastView = lastView;
        this.readMore = readMore;
        this.share = share;
        this.whatsapp = whatsapp;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }

    public static FavoriteListItemBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress; the first null result skips all later lookups
        // and leaves id pointing at that missing view for the message below.
        int id = R.id.bottom;
        RelativeLayout bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
        if (bottom != null) {
            id = R.id.copy;
            Button copy = ViewBindings.findChildViewById(rootView, R.id.copy);
            if (copy != null) {
                id = R.id.delete;
                ImageButton delete = ViewBindings.findChildViewById(rootView, R.id.delete);
                if (delete != null) {
                    id = R.id.last_view;
                    TextView lastView = ViewBindings.findChildViewById(rootView, R.id.last_view);
                    if (lastView != null) {
                        id = R.id.read_more;
                        TextView readMore = ViewBindings.findChildViewById(rootView, R.id.read_more);
                        if (readMore != null) {
                            id = R.id.share;
                            ImageButton share = ViewBindings.findChildViewById(rootView, R.id.share);
                            if (share != null) {
                                id = R.id.whatsapp;
                                Button whatsapp = ViewBindings.findChildViewById(rootView, R.id.whatsapp);
                                if (whatsapp != null) {
                                    id = R.id.zoom_in;
                                    Button zoomIn = ViewBindings.findChildViewById(rootView, R.id.zoom_in);
                                    if (zoomIn != null) {
                                        id = R.id.zoom_out;
                                        Button zoomOut = ViewBindings.findChildViewById(rootView, R.id.zoom_out);
                                        // The cast requires rootView to be a CardView; any other
                                        // root type throws ClassCastException even when all nine
                                        // children exist.
                                        if (zoomOut != null)
                                            return new FavoriteListItemBinding((CardView)rootView, bottom, copy, delete, lastView, readMore, share, whatsapp, zoomIn, zoomOut);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with bottom, copy and delete found but last_view absent, id is R.id.last_view
        // and getResourceName gives a package:id/last_view style name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
