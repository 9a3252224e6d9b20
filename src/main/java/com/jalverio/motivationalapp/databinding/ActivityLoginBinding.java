/*
 * Binds the activity_login layout to final fields: a ScrollView root with two EditTexts, three
 * buttons, an ImageView, two TextViews and an untyped View. inflate builds the tree detached,
 * optionally attaches it, and always ends in bind. bind fetches the nine children in a fixed order
 * and returns a holder only when all are present; otherwise it throws naming the first gap.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalverio.motivationalapp.R;

public final class ActivityLoginBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button createNewBtn;

  @NonNull
  public final EditText emailBox;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText passwordBox;

  @NonNull
  public final Button skipLoginBtn;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Kept as a plain View because its lookup has no cast, so any view class under the id view is
   * accepted.
   */
  @NonNull
  public final View view;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button createNewBtn,
      @NonNull EditText emailBox, @NonNull ImageView imageView2, @NonNull EditText passwordBox,
      @NonNull Button skipLoginBtn, @NonNull Button submitBtn, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull View view) {
    this.rootView = rootView;
    this.createNewBtn = createNewBtn;
    this.emailBox = emailBox;
    this.imageView2 = imageView2;
    this.passwordBox = passwordBox;
    this.skipLoginBtn = skipLoginBtn;
    this.submitBtn = submitBtn;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view = view;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the ScrollView root pick up layout parameters from
    // it. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id at the view that was not
    // found. Views after it are never looked up.
    missingId: {
      id = R.id.createNewBtn;
      Button createNewBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (createNewBtn == null) {
        break missingId;
      }

      id = R.id.emailBox;
      // Both boxes are cast to EditText, so a layout that declares another widget class under
      // emailBox or passwordBox throws ClassCastException.
      EditText emailBox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailBox == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.passwordBox;
      EditText passwordBox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordBox == null) {
        break missingId;
      }

      id = R.id.skipLoginBtn;
      Button skipLoginBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (skipLoginBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the other lookups, this one has no cast, which matches the View field type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ScrollView cast on the root is unchecked and runs only after all nine children are
      // found.
      return new ActivityLoginBinding((ScrollView) rootView, createNewBtn, emailBox, imageView2,
          passwordBox, skipLoginBtn, submitBtn, textView2, textView3, view);
    }
    // Gives, for example, "com.jalverio.motivationalapp:id/submitBtn" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
