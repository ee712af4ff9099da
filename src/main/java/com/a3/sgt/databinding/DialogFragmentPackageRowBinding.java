/*
 * Binds a layout with a FrameLayout root and eleven required children, among them a RecyclerView
 * with a RecyclerViewCircleIndicator, a MaterialButton, a nested ConstraintLayout and a footer
 * LinearLayout. One child, the progress view, is an included layout: bind finds it as a plain
 * View, wraps it in PartialFullScreenProgressViewBinding and stores that nested binding instead of
 * the view. Instances come only from inflate, which builds and optionally attaches the tree, or
 * from bind on an existing tree. bind refuses the whole layout with a NullPointerException as soon
 * as one ID is missing.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.RecyclerViewCircleIndicator;
import com.google.android.material.button.MaterialButton;

public final class DialogFragmentPackageRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerViewCircleIndicator pageIndicator;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Nested binding for the included progress subtree; its root view is reached through
   * progressView.getRoot().
   */
  @NonNull
  public final PartialFullScreenProgressViewBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Receives the views exactly as bind resolved them, with the progress view already converted to
   * its nested binding.
   */
  private DialogFragmentPackageRowBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull RecyclerViewCircleIndicator pageIndicator,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconView,
      @NonNull ImageView badgeView, @NonNull TextView titleView,
      @NonNull LinearLayout footerLayout,
      @NonNull PartialFullScreenProgressViewBinding progressView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView thumbnailView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.pageIndicator = pageIndicator;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.thumbnailView = thumbnailView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPackageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params without attaching. Attaching is left
    // to the flag, which needs a non-null parent when true.
    View root = inflater.inflate(2131558559, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPackageRowBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id on the view that was not found. For
    // example, a missing recycler view leaves id at its ID after the first eight children,
    // including the nested progress bind, have already been resolved.
    missingId: {
      id = 2131361816;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362370;
      RecyclerViewCircleIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = 2131362626;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362813;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362878;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = 2131362882;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363287;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363390;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The included layout is bound immediately after its lookup, so this runs before the
      // recycler, thumbnail and subtitle views are searched.
      PartialFullScreenProgressViewBinding binding_progressView = PartialFullScreenProgressViewBinding.bind(progressView);

      id = 2131363420;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363481;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = 2131363905;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; any other root type throws ClassCastException even
      // after all lookups succeeded.
      return new DialogFragmentPackageRowBinding((FrameLayout) rootView, actionButton, pageIndicator,
          contentLayout, iconView, badgeView, titleView, footerLayout, binding_progressView,
          recyclerView, thumbnailView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
