/*
 * Binds the activity_home layout, a ConstraintLayout root with an app bar, toolbar, navigation
 * bar, scroll view, progress bar and several frames. bind looks up each child id in a fixed order
 * and stops with a NullPointerException naming the first required id missing. It wraps
 * partialToolbarChannelList in its own binding only when that view is present. Several public
 * fields have names that differ from the ids and constructor parameters that feed them, so the
 * constructor maps parameters to fields by position.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.navigationview.GenericNavigationBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled from the view found under R.id.topFrame.
   */
  @NonNull
  public final FrameLayout supportContainer;

  /**
   * Null when the layout has no partialToolbarChannelList view, so callers must check it before
   * use.
   */
  @Nullable
  public final PartialToolbarChannelListBinding partialToolbarChannelList;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View divider;

  /**
   * Filled from the view found under R.id.footerLayout.
   */
  @NonNull
  public final LinearLayout rowsContainer;

  /**
   * Filled from the view found under R.id.navigationView.
   */
  @NonNull
  public final GenericNavigationBarView navigationBar;

  /**
   * Filled from the view found under R.id.nestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBarSearch;

  @NonNull
  public final FrameLayout searchFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Filled from the view found under R.id.frameTwo.
   */
  @NonNull
  public final FrameLayout autostartAlertContainer;

  /**
   * Parameter names follow the lookup variables in bind, not the field names. Swapping two
   * same-typed arguments, such as the FrameLayouts, would compile and quietly put views into the
   * wrong fields.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout frameOne,
      @Nullable PartialToolbarChannelListBinding partialToolbarChannelList,
      @NonNull FrameLayout contentFrame, @NonNull View divider, @NonNull LinearLayout footerLayout,
      @NonNull GenericNavigationBarView navigationBar, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBarSearch, @NonNull FrameLayout searchFragmentContainer,
      @NonNull MaterialToolbar toolbar, @NonNull FrameLayout whatsAppFrame) {
    this.rootView = rootView;
    this.appBarLayout = appBar;
    this.supportContainer = frameOne;
    this.partialToolbarChannelList = partialToolbarChannelList;
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.rowsContainer = footerLayout;
    this.navigationBar = navigationBar;
    this.scrollView = nestedScrollView;
    this.progressBarSearch = progressBarSearch;
    this.searchFragmentContainer = searchFragmentContainer;
    this.toolbar = toolbar;
    this.autostartAlertContainer = whatsAppFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only resolves layout params; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The first null among the required lookups ends the block. With appBarLayout and toolbar both
    // absent, the message names appBarLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.topFrame;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      // id is set here but never tested with break. An absent view leaves the binding null, and
      // the next assignment overwrites id, so the error path can never name this view.
      id = R.id.partialToolbarChannelList;
      View partialToolbarChannelList = ViewBindings.findChildViewById(rootView, id);
      PartialToolbarChannelListBinding binding_partialToolbarChannelList;
      if (partialToolbarChannelList != null) {
        // The sub-layout's own bind handles its children once the view is found.
        binding_partialToolbarChannelList = PartialToolbarChannelListBinding.bind(partialToolbarChannelList);
      } else {
        binding_partialToolbarChannelList = null;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      GenericNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarSearch;
      ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearch == null) {
        break missingId;
      }

      id = R.id.searchFragmentContainer;
      FrameLayout searchFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.frameTwo;
      // This is the last required check; the value ends up in autostartAlertContainer.
      FrameLayout whatsAppFrame = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppFrame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityHomeBinding((ConstraintLayout) rootView, appBar, frameOne,
          binding_partialToolbarChannelList, contentFrame, divider, footerLayout, navigationBar,
          nestedScrollView, progressBarSearch, searchFragmentContainer, toolbar, whatsAppFrame);
    }
    // Builds the message from the resource name of whichever required id was held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
