/*
 * Binds a screen layout rooted in a CoordinatorLayout that holds an AppBarLayout, a multi-line
 * CollapsingToolbarLayout, a MaterialToolbar and a RecyclerView. inflate builds the tree from
 * R.layout.distributive_fragment and hands the root to bind. bind resolves the four children in a
 * fixed order and throws, naming the first one missing; otherwise it returns a binding whose
 * fields are all non-null.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public final class DistributiveFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Holds the view that bind looks up as listRecycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private DistributiveFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RecyclerView listRecycler, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.recyclerView = listRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is built unattached and added
    // afterwards, so bind always receives the inflated root rather than the parent that the
    // inflater would return on attach.
    View root = inflater.inflate(R.layout.distributive_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributiveFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search goes app bar, collapsing toolbar, recycler, toolbar. If the recycler is
      // missing, the first two were found, the toolbar is never looked up and id names the
      // recycler's ID.
      id = 2131361913;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131362172;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = 2131363517;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = 2131363913;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DistributiveFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, listRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
