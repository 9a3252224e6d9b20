/*
 * Holds the activity_admin_pending_posts layout: a LinearLayout root with a single required
 * RecyclerView. Both inflate overloads end in bind, which finds the list by id and either returns
 * a fully populated holder or throws naming the missing id.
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

public final class ActivityAdminPendingPostsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPendingPosts;

  private ActivityAdminPendingPostsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPendingPosts) {
    this.rootView = rootView;
    this.recyclerViewPendingPosts = recyclerViewPendingPosts;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminPendingPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminPendingPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin_pending_posts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminPendingPostsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so this is the only id that can reach the exception below.
      id = R.id.recyclerViewPendingPosts;
      RecyclerView recyclerViewPendingPosts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPendingPosts == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the tree was built from
      // a different root type.
      return new ActivityAdminPendingPostsBinding((LinearLayout) rootView, recyclerViewPendingPosts
          );
    }
    // The message carries the resource name, for example
    // "com.jalverio.motivationalapp:id/recyclerViewPendingPosts".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
