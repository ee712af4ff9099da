/*
 * Binds the tag_detail_fragment view tree: a ConstraintLayout root holding an app bar, a
 * collapsing toolbar, a TagDetailView, a container frame, a content panel, tabs, a toolbar and a
 * ViewPager2. inflate builds the tree and bind looks up each child in order. Every child except
 * the coordinator is required, and the first required one absent aborts with an exception. The
 * coordinator may be null, so callers must check it before use.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.detail.tags.view.TagDetailView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public final class TagDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The only nullable field. It stays null when the layout has no view with R.id.coordinator.
   */
  @Nullable
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout detailToolbar;

  @NonNull
  public final TagDetailView tagDetailView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter names follow layout IDs and differ from fields: appBarLayout goes to appBar,
   * detailView to tagDetailView, fabContainer to frameContainer and panelContent to contentLayout.
   */
  private TagDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @Nullable CoordinatorLayout coordinator,
      @NonNull CollapsingToolbarLayout detailToolbar, @NonNull TagDetailView detailView,
      @NonNull FrameLayout fabContainer, @NonNull LinearLayout panelContent,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBarLayout;
    this.coordinator = coordinator;
    this.detailToolbar = detailToolbar;
    this.tagDetailView = detailView;
    this.frameContainer = fabContainer;
    this.contentLayout = panelContent;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_detail_fragment, parent, false);
    // A true attachToParent adds the view to parent here, so parent cannot be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each required lookup stores its ID in id first, so the exception names the first one not
      // found.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The coordinator is optional in this layout
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, R.id.coordinator);

      // The coordinator lookup does not touch id and never breaks, so its absence can neither stop
      // binding nor appear in the error message.
      id = R.id.detail_toolbar;
      CollapsingToolbarLayout detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.detail_view;
      TagDetailView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      // The view under fab_container becomes the frameContainer field.
      id = R.id.fab_container;
      FrameLayout fabContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabContainer == null) {
        break missingId;
      }

      id = R.id.panelContent;
      LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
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

      // Arguments follow the constructor's parameter order, with coordinator possibly null in
      // second place after the app bar.
      return new TagDetailFragmentBinding((ConstraintLayout) rootView, appBarLayout, coordinator,
          detailToolbar, detailView, fabContainer, panelContent, tabLayout, toolbar, viewPager);
    }
    // id can only be one of the seven required IDs, since the coordinator never reaches this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
