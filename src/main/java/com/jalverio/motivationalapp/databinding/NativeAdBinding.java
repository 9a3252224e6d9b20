/*
 * Collects the views of the native_ad layout, a CardView that contains a NativeAdView and a
 * MediaView from the Google Mobile Ads library. It also holds an icon image, the text views
 * primary, secondary and body, a cta button, a rating bar, and the layouts bar and c. inflate
 * builds the card and passes it to bind. bind resolves all ten children and returns the holder
 * only when each is present. The NativeAdView is looked up as a child like any other view, so
 * getRoot returns the surrounding CardView and not the ad view.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalverio.motivationalapp.R;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout bar;

    @NonNull
    public final AppCompatTextView body;

    @NonNull
    public final LinearLayout c;

    @NonNull
    public final AppCompatButton cta;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final AppCompatTextView primary;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView secondary;

    private NativeAdBinding(@NonNull CardView rootView, @NonNull RelativeLayout bar,
                            @NonNull AppCompatTextView body, @NonNull LinearLayout c,
                            @NonNull AppCompatButton cta, @NonNull AppCompatImageView icon,
                            @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
                            @NonNull AppCompatTextView primary, @NonNull RatingBar ratingBar,
                            @NonNull AppCompatTextView secondary) {
        this.rootView = rootView;
        this.bar = bar;
        this.body = body;
        this.c = c;
        this.cta = cta;
        this.icon = icon;
        this.mediaView = mediaView;
        // This is a child found under the card, not the root, so code that needs the ad view must
        // use this field rather than getRoot.
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.ratingBar = ratingBar;
        this.secondary = secondary;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Attach stays false so the inflater returns the CardView that bind casts. The addView
        // below attaches it when asked, and that step requires a non-null parent.
        View root = inflater.inflate(R.layout.native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // The lookup order is bar, body, c, cta, icon, mediaView, nativeAdView, primary,
            // ratingBar, secondary. The first one found missing sets the ID named in the error; a
            // layout lacking both icon and ratingBar reports icon.
            id = R.id.bar;
            RelativeLayout bar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bar);
            if (bar == null) {
                break missingId;
            }

            id = R.id.body;
            AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.body);
            if (body == null) {
                break missingId;
            }

            id = R.id.c;
            LinearLayout c = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.c);
            if (c == null) {
                break missingId;
            }

            id = R.id.cta;
            AppCompatButton cta = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.cta);
            if (cta == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.mediaView;
            // A null result takes the missing-view path. A view of another class at this ID
            // instead makes the cast throw ClassCastException, so the layout must declare the
            // library's MediaView and NativeAdView types at these IDs.
            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(rootView, R.id.mediaView);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.nativeAdView;
            NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(rootView, R.id.nativeAdView);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.primary;
            AppCompatTextView primary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.primary);
            if (primary == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.ratingBar);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.secondary;
            AppCompatTextView secondary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.secondary);
            if (secondary == null) {
                break missingId;
            }

            // Every argument here has passed its null check, which upholds the non-null
            // annotations on the fields.
            return new NativeAdBinding((CardView) rootView, bar, body, c, cta, icon, mediaView, nativeAdView,
                    primary, ratingBar, secondary);
        }
        // getResourceName converts the integer ID into its package-qualified resource name, so the
        // exception message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
