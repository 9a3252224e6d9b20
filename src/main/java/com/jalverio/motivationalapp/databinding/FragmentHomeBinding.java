package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * Nineteen required views for the home screen. bind throws on the first one that is absent, so an
 * instance never has a null field.
 */
public final class FragmentHomeBinding {
    private final LinearLayout rootView;

    public final LinearLayout adView;

    public final LinearLayout addNewPost;

    public final TextView addNewPosts;

    public final LinearLayout app;

    public final LinearLayout collection;

    public final LinearLayout english;

    public final ImageView imageView3;

    public final TextView likeposts;

    public final ImageView menuIcon;

    public final TextView myCollection;

    public final LinearLayout mycollection;

    public final LinearLayout postlike;

    public final LinearLayout rateus;

    public final LinearLayout share;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final LinearLayout urdu;

    public final TextView usCollection;

    public final LinearLayout userpost;

    /**
     * A null parent means the root's layout_ attributes have no effect until the view is attached.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the new root. With true, it would
        // return the parent, and bind would look in the wrong view.
        View root = inflater.inflate(2131558469, parent, false);
        // If attachToParent is true and parent is null, this throws NullPointerException.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Parameter order must match the call in bind. Many neighbours are LinearLayouts, so a swap
     * would still compile and silently bind the wrong view.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView,
                                @NonNull LinearLayout adView,
                                @NonNull LinearLayout addNewPost,
                                @NonNull TextView addNewPosts,
                                @NonNull LinearLayout app,
                                @NonNull LinearLayout collection,
                                @NonNull LinearLayout english,
                                @NonNull ImageView imageView3,
                                @NonNull TextView likeposts,
                                @NonNull ImageView menuIcon,
                                @NonNull TextView myCollection,
                                @NonNull LinearLayout mycollection,
                                @NonNull LinearLayout postlike,
                                @NonNull LinearLayout rateus,
                                @NonNull LinearLayout share,
                                @NonNull Toolbar toolbar,
                                @NonNull TextView toolbarTitle,
                                @NonNull LinearLayout urdu,
                                @NonNull TextView usCollection,
                                @NonNull LinearLayout userpost) {
        this.rootView = rootView;
        this.adView = adView;
        this.addNewPost = addNewPost;
        this.addNewPosts = addNewPosts;
        this.app = app;
        this.collection = collection;
        this.english = english;
        this.imageView3 = imageView3;
        this.likeposts = likeposts;
        this.menuIcon = menuIcon;
        this.myCollection = myCollection;
        this.mycollection = mycollection;
        this.postlike = postlike;
        this.rateus = rateus;
        this.share = share;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.urdu = urdu;
        this.usCollection = usCollection;
        this.userpost = userpost;
    }

    /**
     * Lookups run in field order, and id is updated before each one. The exception therefore
     * reports the first missing view only.
     */
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id = 2131361864;
        LinearLayout adView = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131361864);
        if (adView != null) {
            id = 2131361867;
            LinearLayout addNewPost = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131361867);
            if (addNewPost != null) {
                id = 2131361868;
                // addNewPosts, a TextView, and addNewPost, a LinearLayout, have separate ids even
                // though their names differ by one letter.
                TextView addNewPosts = (TextView)ViewBindings.findChildViewById(rootView, 2131361868);
                if (addNewPosts != null) {
                    id = 2131361881;
                    LinearLayout app = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131361881);
                    if (app != null) {
                        id = 2131361945;
                        LinearLayout collection = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131361945);
                        if (collection != null) {
                            id = 2131362013;
                            LinearLayout english = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362013);
                            if (english != null) {
                                id = 2131362063;
                                ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(rootView, 2131362063);
                                if (imageView3 != null) {
                                    id = 2131362083;
                                    TextView likeposts = (TextView)ViewBindings.findChildViewById(rootView, 2131362083);
                                    if (likeposts != null) {
                                        id = 2131362121;
                                        // Both ImageView fields accept an ImageButton or any other
                                        // ImageView subclass in the layout.
                                        ImageView menuIcon = (ImageView)ViewBindings.findChildViewById(rootView, 2131362121);
                                        if (menuIcon != null) {
                                            id = 2131362157;
                                            // myCollection (2131362157, a TextView) and
                                            // mycollection (2131362158, a LinearLayout) differ
                                            // only in case. They are distinct views.
                                            TextView myCollection = (TextView)ViewBindings.findChildViewById(rootView, 2131362157);
                                            if (myCollection != null) {
                                                id = 2131362158;
                                                LinearLayout mycollection = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362158);
                                                if (mycollection != null) {
                                                    id = 2131362226;
                                                    LinearLayout postlike = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362226);
                                                    if (postlike != null) {
                                                        id = 2131362237;
                                                        LinearLayout rateus = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362237);
                                                        if (rateus != null) {
                                                            id = 2131362289;
                                                            // This same id is cast to LinearLayout here, but to
                                                            // ImageButton and Button in the card bindings. Each
                                                            // layout must declare the type its own binding
                                                            // expects.
                                                            LinearLayout share = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362289);
                                                            if (share != null) {
                                                                id = 2131362375;
                                                                // This is the androidx.appcompat Toolbar. A platform
                                                                // android.widget.Toolbar in the layout would fail
                                                                // this cast.
                                                                Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, 2131362375);
                                                                if (toolbar != null) {
                                                                    id = 2131362376;
                                                                    TextView toolbarTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131362376);
                                                                    if (toolbarTitle != null) {
                                                                        id = 2131362398;
                                                                        LinearLayout urdu = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362398);
                                                                        if (urdu != null) {
                                                                            id = 2131362399;
                                                                            // usCollection is a separate TextView from
                                                                            // myCollection, with its own id.
                                                                            TextView usCollection = (TextView)ViewBindings.findChildViewById(rootView, 2131362399);
                                                                            if (usCollection != null) {
                                                                                id = 2131362405;
                                                                                LinearLayout userpost = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362405);
                                                                                // The root is cast to LinearLayout only after all
                                                                                // nineteen children were found. A different root
                                                                                // type throws ClassCastException here.
                                                                                if (userpost != null)
                                                                                    return new FragmentHomeBinding((LinearLayout)rootView, adView, addNewPost, addNewPosts, app, collection, english, imageView3, likeposts, menuIcon, myCollection, mycollection, postlike, rateus, share, toolbar, toolbarTitle, urdu, usCollection, userpost);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
