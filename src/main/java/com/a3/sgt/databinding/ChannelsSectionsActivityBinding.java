/*
 * Binds the views of a layout with a ConstraintLayout root. bind finds six required children by
 * resource ID (an app bar, a toolbar, a GenericNavigationBarView and three frames) and fails with
 * the name of the first one missing. inflate loads the layout by its numeric resource ID and hands
 * the root to bind, so every binding made by either path has all fields non-null.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.navigationview.GenericNavigationBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ChannelsSectionsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final GenericNavigationBarView tabViewPager;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The parameter order differs from the field order: tabViewPager and toolbar come before
   * secondFrame, which matches the call in bind.
   */
  private ChannelsSectionsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout bottomFrame,
      @NonNull FrameLayout firstFrame, @NonNull GenericNavigationBarView tabViewPager,
      @NonNull MaterialToolbar toolbar, @NonNull FrameLayout secondFrame) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomFrame = bottomFrame;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.tabViewPager = tabViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelsSectionsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. For example, if appBar and bottomFrame are found but
    // firstFrame is not, the block exits with id set to firstFrame's ID and the exception names
    // that resource.
    missingId: {
      id = 2131361911;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131362126;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131362132;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = 2131363162;
      GenericNavigationBarView tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      id = 2131363893;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364003;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException instead of the missing-view error.
      return new ChannelsSectionsActivityBinding((ConstraintLayout) rootView, appBar, bottomFrame,
          firstFrame, tabViewPager, toolbar, secondFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChannelsSectionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelsSectionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The root is added below only on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(2131558505, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
