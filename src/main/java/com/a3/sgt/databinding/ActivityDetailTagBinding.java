/*
 * Wraps the views of the activity_detail_tag layout in one immutable object, so callers reach them
 * as typed fields instead of repeated id lookups. Both inflate overloads end in bind. bind looks
 * up each child id under the root and throws a NullPointerException naming the first required id
 * it cannot find. emptyScreen and errorScreen are allowed to come back null. The partial child is
 * wrapped in its own PartialDetailTagBinding, so its inner views are reached through that object.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.a3.sgt.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public final class ActivityDetailTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * May be null when the inflated layout has no view with this id, so check it before use.
   */
  @Nullable
  public final LinearLayout emptyScreen;

  /**
   * Follows the same null rule as emptyScreen.
   */
  @Nullable
  public final LinearLayout errorScreen;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final View gradient;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a binding object for the included sub-layout, not the View itself; the raw View is
   * handed to PartialDetailTagBinding.bind during binding.
   */
  @NonNull
  public final PartialDetailTagBinding partial;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDetailTagBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout contentFrame, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @Nullable LinearLayout emptyScreen, @Nullable LinearLayout errorScreen,
      @NonNull FrameLayout frameOne, @NonNull View gradient, @NonNull TabLayout tabLayout,
      @NonNull PartialDetailTagBinding partial, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyScreen = emptyScreen;
    this.errorScreen = errorScreen;
    this.frameOne = frameOne;
    this.gradient = gradient;
    this.tabLayout = tabLayout;
    this.partial = partial;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind; nothing is inflated here.
    return rootView;
  }

  @NonNull
  public static ActivityDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens by hand below, so a given parent
    // still shapes the root's layout params either way.
    View root = inflater.inflate(R.layout.activity_detail_tag, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each required lookup sets id before searching, so on break id names the view that was
    // absent. Lookups run in this order, so if both appBar and toolbar are missing, only appBar is
    // reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Optional views, present only in some layout variants.
      LinearLayout emptyScreen = ViewBindings.findChildViewById(rootView, R.id.emptyScreen);

      // Neither optional lookup touches id, so a null here never reaches the error path.
      LinearLayout errorScreen = ViewBindings.findChildViewById(rootView, R.id.errorScreen);

      id = R.id.frameOne;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.partial;
      // A missing partial root is fatal; once it is found, its children are bound by
      // PartialDetailTagBinding.bind before the remaining lookups go on.
      View partial = ViewBindings.findChildViewById(rootView, id);
      if (partial == null) {
        break missingId;
      }
      PartialDetailTagBinding binding_partial = PartialDetailTagBinding.bind(partial);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityDetailTagBinding((FrameLayout) rootView, appBar, contentFrame,
          collapsingToolbar, emptyScreen, errorScreen, frameOne, gradient, tabLayout,
          binding_partial, toolbar, viewPager);
    }
    // getResourceName gives the full name in the form package:type/entry, for example one ending
    // in id/viewPager when only the view pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
