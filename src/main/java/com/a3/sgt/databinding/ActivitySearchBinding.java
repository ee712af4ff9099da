/*
 * Binds a search-screen layout whose root is a FrameLayout, holding an app bar, toolbar, search
 * edit text, tab layout, view pager, navigation bar and several frame containers. Both inflate
 * overloads funnel into bind, which requires all eleven views in a fixed order and throws, naming
 * the first missing id. The app bar, content container, coordinator, overlay frame, navigation
 * bar, toolbar and footer container use the same ids as in the programming binding. The tab layout
 * and view pager use different ids.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.a3.sgt.redesign.ui.widget.navigationview.GenericNavigationBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.salesforce.marketingcloud.R;

public final class ActivitySearchBinding implements ViewBinding {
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

  /**
   * Found under an id the programming binding does not look up; it is checked between the overlay
   * frame and the navigation bar.
   */
  @NonNull
  public final FrameLayout resultsFrame;

  @NonNull
  public final GenericNavigationBarView navigationBar;

  /**
   * The binding only exposes this edit text; it attaches no listeners or watchers to it.
   */
  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, once all eleven views are found.
   */
  private ActivitySearchBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout contentContainer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout overlayFrame, @NonNull FrameLayout resultsFrame,
      @NonNull GenericNavigationBarView navigationBar, @NonNull TextInputEditText searchInput,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull FrameLayout footerContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.overlayFrame = overlayFrame;
    this.resultsFrame = resultsFrame;
    this.navigationBar = navigationBar;
    this.searchInput = searchInput;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.footerContainer = footerContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(2131558462, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was missing. For
    // example, if everything through the search input exists but the tab layout does not, the
    // message names the tab layout's resource, and the toolbar, footer container and view pager
    // are never looked up.
    missingId: {
      id = 2131361912;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131362140;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Read from the imported R class instead of a literal; failure handling is unchanged.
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

      id = 2131362591;
      FrameLayout resultsFrame = ViewBindings.findChildViewById(rootView, id);
      if (resultsFrame == null) {
        break missingId;
      }

      id = 2131363176;
      GenericNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = 2131363548;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131363688;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363913;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364027;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // Checked last, so a missing view pager is reported only when every earlier view was found.
      id = 2131364139;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException here.
      return new ActivitySearchBinding((FrameLayout) rootView, appBarLayout, contentContainer,
          coordinatorLayout, overlayFrame, resultsFrame, navigationBar, searchInput, tabLayout,
          toolbar, footerContainer, viewPager);
    }
    // Only reached through a break; the resource name identifies which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
