/*
 * Binds the section activity layout: a content frame, a nested delete bar binding, a linear
 * layout, a coordinator layout, a nested scroll view, a progress bar, a toolbar and a bottom
 * frame, all required. inflate creates the layout and calls bind, which checks the views in a
 * fixed order and throws NullPointerException naming the first missing one. The delete bar is
 * found as a plain view and then wrapped in its own binding before the rest are checked.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyatresplayerSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A binding of the included bar, so its own views are reached through its fields instead of by
   * id lookups here.
   */
  @NonNull
  public final PartialDeletebarBinding deleteBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout bottomFrame;

  private ActivityMyatresplayerSectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull PartialDeletebarBinding deleteBar,
      @NonNull LinearLayout linearLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull FrameLayout bottomFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.deleteBar = deleteBar;
    this.linearLayout = linearLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.bottomFrame = bottomFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyatresplayerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyatresplayerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind works on this root; with attachToParent true the view is added
    // by hand, and parent must then be non-null.
    View root = inflater.inflate(com.a3.sgt.R.layout.activity_myatresplayer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyatresplayerSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first, so a break leaves the failing id for the error message
    // below.
    missingId: {
      id = 2131362134;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131362295;
      // Looked up as a generic View because only PartialDeletebarBinding.bind needs it; that call
      // does the lookups inside the bar.
      View deleteBar = ViewBindings.findChildViewById(rootView, id);
      if (deleteBar == null) {
        break missingId;
      }
      PartialDeletebarBinding binding_deleteBar = PartialDeletebarBinding.bind(deleteBar);

      id = 2131362907;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362923;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = 2131363191;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363392;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363908;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364015;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityMyatresplayerSectionBinding((FrameLayout) rootView, contentFrame,
          binding_deleteBar, linearLayout, coordinatorLayout, scrollView, progressBar, toolbar,
          bottomFrame);
    }
    // Reached only by a break; the message carries the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
