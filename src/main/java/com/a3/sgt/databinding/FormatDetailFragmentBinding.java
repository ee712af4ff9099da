/*
 * Inflates the format_detail_fragment layout and binds eleven views below its CoordinatorLayout
 * root, among them the app bar, toolbar, tabs, a ViewPager2, a MaterialSpinner, a FormatDetailView
 * and two frame layouts. The one inflate method takes a parent and an attach flag, inflates
 * without attaching and passes the root to bind. bind checks each view in field order and throws
 * naming the first that is missing. Only a full set of views reaches the private constructor.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.detail.format.view.FormatDetailView;
import com.a3.sgt.redesign.ui.widget.spinner.MaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * The holder keeps references only and does not configure any of the views it holds.
 */
public final class FormatDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FormatDetailView formatDetailView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order follows the field order, which is also the order in which bind looks the views
   * up.
   */
  private FormatDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomLayout,
      @NonNull FormatDetailView formatDetailView, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull MaterialSpinner spinner,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.formatDetailView = formatDetailView;
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.spinner = spinner;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate method in the class, so callers always pass a parent (which may be
   * null) and the attach flag.
   */
  @NonNull
  public static FormatDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.format_detail_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatDetailFragmentBinding bind(@NonNull View rootView) {
    // id carries the id of the view currently being looked up out of the labelled block, for the
    // error message.
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when a view is
    // missing. If spinner is absent, for example, id ends at R.id.spinner, and the three lookups
    // after it never run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.format_detail_view;
      FormatDetailView formatDetailView = ViewBindings.findChildViewById(rootView, id);
      if (formatDetailView == null) {
        break missingId;
      }

      // fragment_container and frame_layout are both FrameLayouts, so only their ids tell them
      // apart.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      // A view with this id that is not a MaterialSpinner throws ClassCastException on assignment.
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast requires a CoordinatorLayout.
      return new FormatDetailFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomLayout, formatDetailView, fragmentContainer, frameLayout, imageView, linearLayout,
          spinner, tabLayout, toolbar, viewPager);
    }
    // The message carries the resource name of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
