/*
 * Wraps the activity_admin layout in a typed holder: a LinearLayout root that holds one required
 * RecyclerView. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * the list by id and throws if it is absent, so any instance it returns has both views set.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.motivationalapp.R;

public final class ActivityAdminBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAdmin;

  private ActivityAdminBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAdmin) {
    this.rootView = rootView;
    this.recyclerViewAdmin = recyclerViewAdmin;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root with the parent's
    // layout parameters. Attaching happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.recyclerViewAdmin;
      RecyclerView recyclerViewAdmin = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdmin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException.
      return new ActivityAdminBinding((LinearLayout) rootView, recyclerViewAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
