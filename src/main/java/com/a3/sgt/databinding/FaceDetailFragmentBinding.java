/*
 * Inflates the face_detail_fragment layout and binds seven views below its CoordinatorLayout root:
 * an app bar, a FaceDetailView, a frame and a linear layout, a TabLayout, a toolbar and a
 * ViewPager2. inflate passes the new root to bind. bind searches for the views in field order and
 * builds the immutable holder only when all are found. The first absent view ends the search and
 * is named in the thrown exception.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.detail.face.view.FaceDetailView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * All seven views and the root are non-null final fields set once by the constructor.
 */
public final class FaceDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FaceDetailView faceDetailView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so bind, whose lookups have already rejected nulls, is the only
   * way to build the holder.
   */
  private FaceDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FaceDetailView faceDetailView,
      @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout,
      @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.faceDetailView = faceDetailView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below. A given parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.face_detail_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before it searches, so a break leaves id on the view that was missing.
    // If tab_layout is absent, for example, the first four lookups succeed, id ends at
    // R.id.tab_layout, and toolbar and view_pager are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.face_detail_view;
      // The lookup's result is cast to FaceDetailView on assignment, so a view with this id of
      // another class throws ClassCastException, not the missing-view exception.
      FaceDetailView faceDetailView = ViewBindings.findChildViewById(rootView, id);
      if (faceDetailView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // view_pager is looked up last, so it is reported only when every earlier view is present.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FaceDetailFragmentBinding((CoordinatorLayout) rootView, appBarLayout, faceDetailView, frameLayout, linearLayout, tabLayout, toolbar, viewPager);
    }
    // The name from getResources().getResourceName appears in the message in place of the numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
