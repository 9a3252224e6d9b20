/*
 * Binds the activity_admin_panel layout to final typed fields: a ScrollView root with four
 * buttons, two spinners, a RecyclerView and a TextView. inflate creates the tree without attaching
 * it, optionally adds it to the parent, then passes it to bind. bind resolves the eight children
 * in a fixed order and builds the holder only when every one is found, so callers never see a
 * partly filled binding.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.motivationalapp.R;

public final class ActivityAdminPanelBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAddData;

  @NonNull
  public final Button btnAddSubcategory;

  @NonNull
  public final Button btnEditSubcategory;

  @NonNull
  public final Button btnpending;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerSubcategory;

  @NonNull
  public final TextView welcomeTextView;

  private ActivityAdminPanelBinding(@NonNull ScrollView rootView, @NonNull Button btnAddData,
      @NonNull Button btnAddSubcategory, @NonNull Button btnEditSubcategory,
      @NonNull Button btnpending, @NonNull RecyclerView recyclerViewData,
      @NonNull Spinner spinnerCategory, @NonNull Spinner spinnerSubcategory,
      @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.btnAddData = btnAddData;
    this.btnAddSubcategory = btnAddSubcategory;
    this.btnEditSubcategory = btnEditSubcategory;
    this.btnpending = btnpending;
    this.recyclerViewData = recyclerViewData;
    this.spinnerCategory = spinnerCategory;
    this.spinnerSubcategory = spinnerSubcategory;
    this.welcomeTextView = welcomeTextView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin_panel, parent, false);
    // Attaching happens here rather than in the inflater call. attachToParent true with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminPanelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit. Each lookup first stores its id, and a null
    // result breaks out past the return, leaving id naming the first missing view. If btnAddData
    // and welcomeTextView were both absent, only btnAddData would be reported.
    missingId: {
      id = R.id.btnAddData;
      // findChildViewById searches only below the root, so the root's own id never matches.
      Button btnAddData = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddData == null) {
        break missingId;
      }

      id = R.id.btnAddSubcategory;
      Button btnAddSubcategory = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubcategory == null) {
        break missingId;
      }

      id = R.id.btnEditSubcategory;
      Button btnEditSubcategory = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEditSubcategory == null) {
        break missingId;
      }

      id = R.id.btnpending;
      Button btnpending = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnpending == null) {
        break missingId;
      }

      id = R.id.recyclerViewData;
      RecyclerView recyclerViewData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewData == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      Spinner spinnerCategory = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinnerSubcategory;
      Spinner spinnerSubcategory = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubcategory == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The root is cast to ScrollView without a check, so binding a tree whose root is another
      // type throws ClassCastException even when all children are present.
      return new ActivityAdminPanelBinding((ScrollView) rootView, btnAddData, btnAddSubcategory,
          btnEditSubcategory, btnpending, recyclerViewData, spinnerCategory, spinnerSubcategory,
          welcomeTextView);
    }
    // getResourceName gives the full name, for example "com.jalverio.motivationalapp:id/btnpending",
    // which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException rather than an inflation-specific type, so
    // callers that catch layout problems must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
