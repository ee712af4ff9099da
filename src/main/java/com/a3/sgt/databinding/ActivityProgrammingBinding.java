package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.a3.sgt.redesign.ui.widget.navigationview.GenericNavigationBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.salesforce.marketingcloud.R;

/**
 * Holds the views of the programming layout. bind fills every field except the root by id lookup,
 * and an instance exists only if all of them were found.
 */
public final class ActivityProgrammingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final PartialFullScreenProgressViewBinding progressBinding;

  @NonNull
  public final GenericNavigationBarView navigationBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout footerContainer;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private ActivityProgrammingBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentContainer,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout overlayFrame,
      @NonNull PartialFullScreenProgressViewBinding progressBinding,
      @NonNull GenericNavigationBarView navigationBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager, @NonNull FrameLayout pageContainer,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull FrameLayout footerContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.overlayFrame = overlayFrame;
    this.progressBinding = progressBinding;
    this.navigationBar = navigationBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.pageContainer = pageContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element have nothing to build
   * LayoutParams from and are dropped.
   */
  @NonNull
  public static ActivityProgrammingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView on a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, so the parent can supply
    // LayoutParams. Attaching here instead would return the parent, and bind needs the layout
    // root.
    View root = inflater.inflate(2131558457, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing, and
   * ClassCastException if rootView is not a FrameLayout.
   */
  @NonNull
  public static ActivityProgrammingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361912;
      // The lookup searches the views below rootView, so a view can sit at any depth. The checks
      // run in field order, and the first failure stops the rest.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131362140;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = 2131362585;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = 2131362763;
      // The included progress layout is found as a plain View and wrapped in its own binding. That
      // binding's bind can throw for views missing inside it.
      View progressBinding = ViewBindings.findChildViewById(rootView, id);
      if (progressBinding == null) {
        break missingId;
      }
      PartialFullScreenProgressViewBinding binding_progressBinding = PartialFullScreenProgressViewBinding.bind(progressBinding);

      id = 2131363176;
      GenericNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = 2131363383;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363384;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131363673;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = 2131363687;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364027;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      return new ActivityProgrammingBinding((FrameLayout) rootView, appBarLayout, contentContainer,
          coordinatorLayout, overlayFrame, binding_progressBinding, navigationBar, tabLayout,
          viewPager, pageContainer, scrollView, toolbar, footerContainer);
    }
    // id still holds the last id tried, so the message names the view that was not found, in the
    // form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
