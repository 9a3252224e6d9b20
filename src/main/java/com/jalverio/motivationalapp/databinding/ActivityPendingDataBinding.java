/*
 * Binds the activity_pending_data layout to final fields: a LinearLayout root with a RecyclerView
 * and a TextView. Both inflate overloads route through bind. bind finds the two children in order
 * and builds the holder only when both are present, so neither field is ever null.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.motivationalapp.R;

public final class ActivityPendingDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPendingData;

  @NonNull
  public final TextView tvNoPendingData;

  private ActivityPendingDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPendingData, @NonNull TextView tvNoPendingData) {
    this.rootView = rootView;
    this.recyclerPendingData = recyclerPendingData;
    this.tvNoPendingData = tvNoPendingData;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root the parent's layout parameters without
    // adding it. The addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pending_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first missing view, resolved
      // below to a name such as "com.jalverio.motivationalapp:id/tvNoPendingData".
      id = R.id.recyclerPendingData;
      RecyclerView recyclerPendingData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPendingData == null) {
        break missingId;
      }

      id = R.id.tvNoPendingData;
      TextView tvNoPendingData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPendingData == null) {
        break missingId;
      }

      // The root cast to LinearLayout is unchecked, so a different root type throws
      // ClassCastException after both lookups pass.
      return new ActivityPendingDataBinding((LinearLayout) rootView, recyclerPendingData,
          tvNoPendingData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException rather than an inflation-specific
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
