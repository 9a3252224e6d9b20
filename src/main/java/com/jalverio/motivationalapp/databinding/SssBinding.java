/*
 * Binds the sss layout: a LinearLayout root with sixteen required child views, namely ten
 * LinearLayouts, four TextViews, one ImageView and one appcompat Toolbar. Both inflate overloads
 * inflate the layout unattached, add it to the parent only when asked, and then call bind. bind
 * looks each id up in a fixed order and either builds the binding with every view or throws naming
 * the first id it could not find. After that, callers reach each view through the public final
 * fields and the root through getRoot.
 */
package com.jalverio.motivationalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jalverio.motivationalapp.R;

import androidx.viewbinding.ViewBindings;

public final class SssBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  /**
   * A LinearLayout bound to R.id.addNewPost; it is distinct from the addNewPosts TextView below,
   * whose id differs only by the trailing s.
   */
  @NonNull
  public final LinearLayout addNewPost;

  @NonNull
  public final TextView addNewPosts;

  @NonNull
  public final LinearLayout app;

  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final LinearLayout english;

  @NonNull
  public final ImageView imageView3;

  /**
   * The TextView bound to R.id.myCollection; mycollection below is a separate LinearLayout whose
   * id differs only in letter case.
   */
  @NonNull
  public final TextView myCollection;

  @NonNull
  public final LinearLayout mycollection;

  @NonNull
  public final LinearLayout rateus;

  @NonNull
  public final LinearLayout share;

  /**
   * Must be the androidx.appcompat Toolbar class in the layout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout urdu;

  @NonNull
  public final TextView userPost;

  @NonNull
  public final LinearLayout usercollection;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * sixteen lookups succeeded; none of the fields is ever null.
   */
  private SssBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout addNewPost, @NonNull TextView addNewPosts, @NonNull LinearLayout app,
      @NonNull LinearLayout collection, @NonNull LinearLayout english,
      @NonNull ImageView imageView3, @NonNull TextView myCollection,
      @NonNull LinearLayout mycollection, @NonNull LinearLayout rateus,
      @NonNull LinearLayout share, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull LinearLayout urdu, @NonNull TextView userPost,
      @NonNull LinearLayout usercollection) {
    this.rootView = rootView;
    this.adView = adView;
    this.addNewPost = addNewPost;
    this.addNewPosts = addNewPosts;
    this.app = app;
    this.collection = collection;
    this.english = english;
    this.imageView3 = imageView3;
    this.myCollection = myCollection;
    this.mycollection = mycollection;
    this.rateus = rateus;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.urdu = urdu;
    this.userPost = userPost;
    this.usercollection = usercollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.sss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SssBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id. The order
    // of the checks therefore decides which id the error reports when several views are absent:
    // only the first one missing is named.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches below rootView; each cast must match the view's class in the
      // layout.
      LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addNewPost;
      LinearLayout addNewPost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addNewPost == null) {
        break missingId;
      }

      id = R.id.addNewPosts;
      TextView addNewPosts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addNewPosts == null) {
        break missingId;
      }

      id = R.id.app;
      LinearLayout app = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (app == null) {
        break missingId;
      }

      id = R.id.collection;
      LinearLayout collection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.english;
      LinearLayout english = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.myCollection;
      TextView myCollection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.mycollection;
      LinearLayout mycollection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mycollection == null) {
        break missingId;
      }

      id = R.id.rateus;
      LinearLayout rateus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateus == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.urdu;
      LinearLayout urdu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (urdu == null) {
        break missingId;
      }

      id = R.id.userPost;
      TextView userPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userPost == null) {
        break missingId;
      }

      id = R.id.usercollection;
      LinearLayout usercollection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (usercollection == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share a type, so
      // a swapped pair would still compile but would bind the wrong view to a field.
      return new SssBinding((LinearLayout) rootView, adView, addNewPost, addNewPosts, app,
          collection, english, imageView3, myCollection, mycollection, rateus, share, toolbar,
          toolbarTitle, urdu, userPost, usercollection);
    }
    // getResourceName returns the full package:type/name form of the id, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
