/*
 * Binds the activity_admin_user layout to final fields: a LinearLayout root with three buttons, a
 * RecyclerView and two spinners. Its children match the admin panel holder's, minus the btnpending
 * button and the welcome TextView, but the root here is a LinearLayout. inflate builds the tree
 * detached, attaches it only on request, then calls bind, which checks all six children before
 * constructing anything.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.motivationalapp.R;

public final class ActivityAdminUserBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddData;

  @NonNull
  public final Button btnAddSubcategory;

  @NonNull
  public final Button btnEditSubcategory;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerSubcategory;

  private ActivityAdminUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddData,
      @NonNull Button btnAddSubcategory, @NonNull Button btnEditSubcategory,
      @NonNull RecyclerView recyclerViewData, @NonNull Spinner spinnerCategory,
      @NonNull Spinner spinnerSubcategory) {
    this.rootView = rootView;
    this.btnAddData = btnAddData;
    this.btnAddSubcategory = btnAddSubcategory;
    this.btnEditSubcategory = btnEditSubcategory;
    this.recyclerViewData = recyclerViewData;
    this.spinnerCategory = spinnerCategory;
    this.spinnerSubcategory = spinnerSubcategory;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Nothing is attached
    // until the addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_admin_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id. At most one missing view is reported per call: if btnEditSubcategory and spinnerCategory
    // are both absent, only btnEditSubcategory is named.
    missingId: {
      id = R.id.btnAddData;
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

      // Reached only after all six lookups succeed. The unchecked cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityAdminUserBinding((LinearLayout) rootView, btnAddData, btnAddSubcategory,
          btnEditSubcategory, recyclerViewData, spinnerCategory, spinnerSubcategory);
    }
    // Turns the stored id into its full resource name, such as
    // com.jalverio.motivationalapp:id/spinnerSubcategory, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
