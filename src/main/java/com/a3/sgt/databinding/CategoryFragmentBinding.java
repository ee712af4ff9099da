/*
 * Inflates the category_fragment layout and binds six views below its CoordinatorLayout root: a
 * content frame, a linear layout, two RecyclerViews, a title text and a toolbar. inflate passes
 * the new root to bind. bind looks up each view in field order and builds the holder only when all
 * six are present. Otherwise it throws with the name of the first view it could not find.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * All view fields are final and non-null once construction ends, since bind calls the constructor
 * only after every lookup succeeds.
 */
public final class CategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  private CategoryFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFrame,
      @NonNull LinearLayout firstLinearLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvGrid,
      @NonNull TextView titleText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.firstLinearLayout = firstLinearLayout;
    this.recyclerView = recyclerView;
    this.rvGrid = rvGrid;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is decided by attachToParent
    // just below.
    View root = inflater.inflate(R.layout.category_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in the order content_frame, first_linear_layout, recycler_view, rv_grid,
    // title_text, toolbar, and each sets id before it searches. If rv_grid is missing, for
    // example, the break leaves id at R.id.rv_grid, and title_text and toolbar are never searched.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.first_linear_layout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // recycler_view and rv_grid are both RecyclerViews, so only their ids keep them apart.
      // Swapping the ids in the layout would swap the fields with no error.
      id = R.id.rv_grid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new CategoryFragmentBinding((CoordinatorLayout) rootView, contentFrame, firstLinearLayout, recyclerView, rvGrid, titleText, toolbar);
    }
    // This point is reached only through a break, with id set to the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
