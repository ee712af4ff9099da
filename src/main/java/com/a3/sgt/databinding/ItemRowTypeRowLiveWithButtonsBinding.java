/*
 * Binds the item_row_type_row_live_with_buttons layout to typed final fields: a live row with a
 * media frame, two action buttons and an actions container. inflate creates the tree detached,
 * attaches it only on request and delegates to bind. bind resolves eight children by ID in a fixed
 * order and either builds the binding or throws, naming the first child it could not find. Unlike
 * the plain live row, the root is not exposed as a second field and is reachable only through
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.google.android.material.button.MaterialButton;

public final class ItemRowTypeRowLiveWithButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Holds the child with the infoLayout ID, not one named contentLayout, so layout edits must keep
   * that ID.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Comes from the channelBadge ID.
   */
  @NonNull
  public final CustomRowChannelBadgeView customChannelBadge;

  /**
   * Comes from the progressHeadline ID.
   */
  @NonNull
  public final CustomHeadlineTextWithProgressView headlineText;

  @NonNull
  public final FrameLayout mediaFrame;

  /**
   * Comes from the image ID.
   */
  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final LinearLayout actionsLayout;

  private ItemRowTypeRowLiveWithButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomHeadlineTextWithProgressView headlineText, @NonNull FrameLayout mediaFrame,
      @NonNull ImageView thumbnail, @NonNull LinearLayout actionsLayout) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.customChannelBadge = channelBadge;
    this.headlineText = headlineText;
    this.mediaFrame = mediaFrame;
    this.ivBase = thumbnail;
    this.actionsLayout = actionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowLiveWithButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_row_type_row_live_with_buttons, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes this throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowLiveWithButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields a view of the declared type, or sets id and leaves the block,
    // skipping the constructor call. The buttons are checked first, so a layout missing both
    // secondaryButton and mediaFrame reports secondaryButton.
    missingId: {
      // The generic result is assigned to the declared type. A view with this ID but of another
      // class fails with ClassCastException rather than the missing-view message.
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, R.id.primaryButton);
      if (primaryButton == null) {
        id = R.id.primaryButton;
        break missingId;
      }

      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
      if (secondaryButton == null) {
        id = R.id.secondaryButton;
        break missingId;
      }

      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.infoLayout);
      if (contentLayout == null) {
        id = R.id.infoLayout;
        break missingId;
      }

      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, R.id.channelBadge);
      if (channelBadge == null) {
        id = R.id.channelBadge;
        break missingId;
      }

      CustomHeadlineTextWithProgressView headlineText = ViewBindings.findChildViewById(rootView, R.id.progressHeadline);
      if (headlineText == null) {
        id = R.id.progressHeadline;
        break missingId;
      }

      FrameLayout mediaFrame = ViewBindings.findChildViewById(rootView, R.id.mediaFrame);
      if (mediaFrame == null) {
        id = R.id.mediaFrame;
        break missingId;
      }

      ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.image);
      if (thumbnail == null) {
        id = R.id.image;
        break missingId;
      }

      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, R.id.actionsLayout);
      if (actionsLayout == null) {
        id = R.id.actionsLayout;
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout passes all lookups and
      // then fails with ClassCastException here.
      return new ItemRowTypeRowLiveWithButtonsBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, contentLayout, channelBadge, headlineText, mediaFrame, thumbnail,
          actionsLayout);
    }
    // Reached only through a break, so id always holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
