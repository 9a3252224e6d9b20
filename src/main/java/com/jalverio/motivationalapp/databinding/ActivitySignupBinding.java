/*
 * Holds typed references to the signup layout's ScrollView root and its six child views. inflate
 * creates the layout without attaching it, adds it to the parent by hand when asked, and hands the
 * root to bind. bind looks up each child by ID in a fixed order and builds the binding only when
 * all of them are found. The first ID that is missing stops the search, and its resource name goes
 * into a NullPointerException.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalverio.motivationalapp.R;

/**
 * Binding for R.layout.activity_signup with a ScrollView root. All six child views are required.
 */
public final class ActivitySignupBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button createNewBtn;

  @NonNull
  public final EditText emailBox;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText nameBox;

  @NonNull
  public final EditText passwordBox;

  @NonNull
  public final EditText referBox;

  private ActivitySignupBinding(@NonNull ScrollView rootView, @NonNull Button createNewBtn,
      @NonNull EditText emailBox, @NonNull Button loginBtn, @NonNull EditText nameBox,
      @NonNull EditText passwordBox, @NonNull EditText referBox) {
    this.rootView = rootView;
    this.createNewBtn = createNewBtn;
    this.emailBox = emailBox;
    this.loginBtn = loginBtn;
    this.nameBox = nameBox;
    this.passwordBox = passwordBox;
    this.referBox = referBox;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind must search; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this labeled block and skips the return,
    // leaving id set to the ID that was not found.
    missingId: {
      id = R.id.createNewBtn;
      Button createNewBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (createNewBtn == null) {
        break missingId;
      }

      id = R.id.emailBox;
      EditText emailBox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailBox == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.nameBox;
      EditText nameBox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameBox == null) {
        break missingId;
      }

      id = R.id.passwordBox;
      EditText passwordBox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordBox == null) {
        break missingId;
      }

      id = R.id.referBox;
      EditText referBox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (referBox == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type would throw a
      // ClassCastException here.
      return new ActivitySignupBinding((ScrollView) rootView, createNewBtn, emailBox, loginBtn,
          nameBox, passwordBox, referBox);
    }
    // Turns the numeric ID left in id into its resource name, so the message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
