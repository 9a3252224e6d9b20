/*
 * Wraps the activity_approved_posts layout in a holder with final typed fields. Its LinearLayout
 * root holds a Lottie animation view, a TextView, a RecyclerView, a SearchView and a CardView.
 * inflate produces the tree and passes it to bind, which requires all five children and throws
 * before constructing if any is absent.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalverio.motivationalapp.R;

public final class ActivityApprovedPostsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerViewApprovedPosts;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CardView selectCategory;

  private ActivityApprovedPostsBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerViewApprovedPosts, @NonNull SearchView searchView,
      @NonNull CardView selectCategory) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.emptyView = emptyView;
    this.recyclerViewApprovedPosts = recyclerViewApprovedPosts;
    this.searchView = searchView;
    this.selectCategory = selectCategory;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovedPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovedPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_approved_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovedPostsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The animation view is looked up first, so its absence is reported ahead of any other
      // missing child.
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The layout id empty_view differs from the field name emptyView. Lookups use the layout id,
      // so that id is the one that must exist in the layout.
      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerViewApprovedPosts;
      RecyclerView recyclerViewApprovedPosts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApprovedPosts == null) {
        break missingId;
      }

      // SearchView here is the android.widget class. The cast throws ClassCastException if the
      // view under search_view is a different class.
      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectCategory;
      CardView selectCategory = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (selectCategory == null) {
        break missingId;
      }

      // The unchecked LinearLayout cast on the root happens only after all five children are
      // found.
      return new ActivityApprovedPostsBinding((LinearLayout) rootView, animationView, emptyView,
          recyclerViewApprovedPosts, searchView, selectCategory);
    }
    // For example "com.jalverio.motivationalapp:id/search_view" when the search view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
