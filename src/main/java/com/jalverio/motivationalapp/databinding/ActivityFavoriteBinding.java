/*
 * Binds the activity_favorite layout to final fields: a LinearLayout root with a nested
 * LinearLayout, a TextView, a RecyclerView and a SearchView. bind is the single path to an
 * instance. inflate feeds it a fresh detached tree, and bind resolves the four children by id in
 * order, throwing on the first one it cannot find.
 */
package com.jalverio.motivationalapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.motivationalapp.R;

public final class ActivityFavoriteBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain LinearLayout and found under the layout id ad_view.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  private ActivityFavoriteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.adView = adView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids ad_view, empty_view and search_view use underscores while the fields use camel
      // case. Renaming either side must keep the layout ids in step with these lookups.
      id = R.id.ad_view;
      LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityFavoriteBinding((LinearLayout) rootView, adView, emptyView, recyclerView,
          searchView);
    }
    // For a missing recyclerView this yields com.jalverio.motivationalapp:id/recyclerView, which
    // is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
