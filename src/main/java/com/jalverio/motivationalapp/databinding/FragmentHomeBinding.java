/*
 * Binds the fragment_home layout, whose LinearLayout root holds nineteen views kept in public
 * final fields: eleven LinearLayouts, five TextViews, two ImageViews and an androidx Toolbar. Both
 * inflate overloads produce the tree and pass it to bind, which resolves the nineteen ids one by
 * one in a fixed order and calls the private constructor only after every lookup succeeds. A
 * missing id ends binding with a NullPointerException naming it, so callers get either all
 * nineteen non-null references or none. Several field names differ only by case, a trailing letter
 * or word order, so check the id and type behind each before using it.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import com.jalverio.motivationalapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public final class FragmentHomeBinding {
    /**
     * Private root exposed through getRoot; it is the same view passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout adView;

    /**
     * A LinearLayout from R.id.add_new_post, distinct from the TextView addNewPosts below that
     * comes from R.id.add_new_posts.
     */
    public final LinearLayout addNewPost;

    public final TextView addNewPosts;

    public final LinearLayout app;

    /**
     * collection is a LinearLayout from R.id.collection; usCollection is a separate TextView from
     * R.id.us_collection.
     */
    public final LinearLayout collection;

    public final LinearLayout english;

    public final ImageView imageView3;

    /**
     * A TextView from R.id.likeposts, separate from the LinearLayout postlike bound from
     * R.id.postlike.
     */
    public final TextView likeposts;

    /**
     * menuIcon and imageView3 are both ImageViews, bound from R.id.menu_icon and R.id.imageView3.
     */
    public final ImageView menuIcon;

    public final TextView myCollection;

    /**
     * A LinearLayout from R.id.mycollection, without the underscore of the R.id.my_collection that
     * backs the TextView myCollection.
     */
    public final LinearLayout mycollection;

    public final LinearLayout postlike;

    public final LinearLayout rateus;

    /**
     * R.id.share is also bound in FavoriteListItemBinding and ItemApprovedPostBinding, but each
     * binding casts it to its own layout's type; here it is a LinearLayout.
     */
    public final LinearLayout share;

    /**
     * This is the androidx.appcompat Toolbar, so the view under R.id.toolbar must be that class;
     * the generic lookup is cast at the assignment and a platform Toolbar there would throw
     * ClassCastException.
     */
    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final LinearLayout urdu;

    public final TextView usCollection;

    public final LinearLayout userpost;

    /**
     * Inflates detached with no parent; the caller is responsible for adding getRoot() to a
     * container.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params; when
        // attachToParent is true parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Private so bind is the only way to create an instance, which guarantees each of the nineteen
     * child arguments passed a null check first.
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
     * Accepts any view whose subtree contains all nineteen ids, such as a fragment_home tree
     * inflated elsewhere, as long as the root itself is a LinearLayout.
     */
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id is updated just before every lookup, so it always names the view being searched for;
        // a null result skips every later lookup and carries that id to the exception.
        int id = R.id.adView;
        LinearLayout adView = ViewBindings.findChildViewById(rootView, R.id.adView);
        if (adView != null) {
            id = R.id.add_new_post;
            LinearLayout addNewPost = ViewBindings.findChildViewById(rootView, R.id.add_new_post);
            if (addNewPost != null) {
                id = R.id.add_new_posts;
                TextView addNewPosts = ViewBindings.findChildViewById(rootView, R.id.add_new_posts);
                if (addNewPosts != null) {
                    id = R.id.app;
                    LinearLayout app = ViewBindings.findChildViewById(rootView, R.id.app);
                    if (app != null) {
                        id = R.id.collection;
                        LinearLayout collection = ViewBindings.findChildViewById(rootView, R.id.collection);
                        if (collection != null) {
                            id = R.id.english;
                            LinearLayout english = ViewBindings.findChildViewById(rootView, R.id.english);
                            if (english != null) {
                                id = R.id.imageView3;
                                ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
                                if (imageView3 != null) {
                                    id = R.id.likeposts;
                                    TextView likeposts = ViewBindings.findChildViewById(rootView, R.id.likeposts);
                                    if (likeposts != null) {
                                        id = R.id.menu_icon;
                                        ImageView menuIcon = ViewBindings.findChildViewById(rootView, R.id.menu_icon);
                                        if (menuIcon != null) {
                                            id = R.id.my_collection;
                                            // myCollection (a TextView) and mycollection (a
                                            // LinearLayout) differ only in case. They are
                                            // distinct views.
                                            TextView myCollection = ViewBindings.findChildViewById(rootView, R.id.my_collection);
                                            if (myCollection != null) {
                                                id = R.id.mycollection;
                                                LinearLayout mycollection = ViewBindings.findChildViewById(rootView, R.id.mycollection);
                                                if (mycollection != null) {
                                                    id = R.id.postlike;
                                                    LinearLayout postlike = ViewBindings.findChildViewById(rootView, R.id.postlike);
                                                    if (postlike != null) {
                                                        id = R.id.rateus;
                                                        LinearLayout rateus = ViewBindings.findChildViewById(rootView, R.id.rateus);
                                                        if (rateus != null) {
                                                            id = R.id.share;
                                                            LinearLayout share = ViewBindings.findChildViewById(rootView, R.id.share);
                                                            if (share != null) {
                                                                id = R.id.toolbar;
                                                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    id = R.id.toolbar_title;
                                                                    TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
                                                                    if (toolbarTitle != null) {
                                                                        id = R.id.urdu;
                                                                        LinearLayout urdu = ViewBindings.findChildViewById(rootView, R.id.urdu);
                                                                        if (urdu != null) {
                                                                            id = R.id.us_collection;
                                                                            TextView usCollection = ViewBindings.findChildViewById(rootView, R.id.us_collection);
                                                                            if (usCollection != null) {
                                                                                id = R.id.userpost;
                                                                                LinearLayout userpost = ViewBindings.findChildViewById(rootView, R.id.userpost);
                                                                                // Reached only after all nineteen lookups succeed;
                                                                                // the LinearLayout cast still throws
                                                                                // ClassCastException if rootView has another type.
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
        // Example: if every view up to toolbar is found but toolbar_title is not, id equals
        // R.id.toolbar_title, urdu, us_collection and userpost are never searched, and the message
        // ends with the resource name for toolbar_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
