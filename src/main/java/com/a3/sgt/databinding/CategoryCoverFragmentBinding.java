/*
 * Inflates the category_cover_fragment layout and binds four views below its CoordinatorLayout
 * root: the app bar, its toolbar, a title text and a RecyclerView row. inflate hands the new root
 * to bind. bind searches for the views in field order, then builds the holder, or throws naming
 * the first view it could not find.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The holder is immutable, and every view field is set once in the private constructor.
 */
public final class CategoryCoverFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  private CategoryCoverFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView rvRow,
      @NonNull TextView titleText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvRow = rvRow;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryCoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryCoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back detached, and the caller must add getRoot() to
    // a parent itself.
    View root = inflater.inflate(R.layout.category_cover_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryCoverFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before it searches, so when a search fails, id names the view that is
    // missing. For example, if app_bar_layout is found but rv_row is not, the break leaves id at
    // R.id.rv_row, and title_text and toolbar are never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_row;
      RecyclerView rvRow = ViewBindings.findChildViewById(rootView, id);
      if (rvRow == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup succeeded here. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new CategoryCoverFragmentBinding((CoordinatorLayout) rootView, appBarLayout, rvRow, titleText, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable. It is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
