/*
 * Binds the item_row_type_row_video_detail layout to typed fields, including a nested
 * selected-state layout wrapped in its own binding. inflate creates the tree detached, optionally
 * attaches it and calls bind. bind resolves seven children in a fixed order, binding the nested
 * layout as soon as its container is found. It either returns the binding or throws, naming the
 * first missing ID. Callers reach the nested views through selectedLayout rather than through this
 * class.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;

public final class ItemRowTypeRowVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  /**
   * A binding object for the nested layout, not a View; its root is the child found under the
   * selectedLayout ID.
   */
  @NonNull
  public final ViewItemRowSelectedLayoutBinding selectedLayout;

  /**
   * Bound from the image ID.
   */
  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView secondaryImage;

  /**
   * Bound from the detailActionsLayout ID, not actionsLayout.
   */
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView durationText;

  private ItemRowTypeRowVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull ViewItemRowSelectedLayoutBinding selectedLayout, @NonNull ImageView image,
      @NonNull ImageView secondaryImage, @NonNull LinearLayout actionsLayout,
      @NonNull TextView titleText, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.channelBadge = channelBadge;
    this.selectedLayout = selectedLayout;
    this.ivBase = image;
    this.secondaryImage = secondaryImage;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_row_type_row_video_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: channelBadge, selectedLayout, image, secondaryImage,
    // detailActionsLayout, titleText, durationText. The first absent one sets id and breaks to the
    // throw, so with secondaryImage and titleText missing, only secondaryImage is reported.
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, R.id.channelBadge);
      if (channelBadge == null) {
        id = R.id.channelBadge;
        break missingId;
      }

      View selectedLayout = ViewBindings.findChildViewById(rootView, R.id.selectedLayout);
      if (selectedLayout == null) {
        id = R.id.selectedLayout;
        break missingId;
      }
      // The nested bind runs before the later lookups. Any exception it throws propagates from
      // here, ahead of a missing image or text view.
      ViewItemRowSelectedLayoutBinding binding_selectedLayout = ViewItemRowSelectedLayoutBinding.bind(selectedLayout);

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, R.id.secondaryImage);
      if (secondaryImage == null) {
        id = R.id.secondaryImage;
        break missingId;
      }

      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, R.id.detailActionsLayout);
      if (actionsLayout == null) {
        id = R.id.detailActionsLayout;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        id = R.id.titleText;
        break missingId;
      }

      TextView durationText = ViewBindings.findChildViewById(rootView, R.id.durationText);
      if (durationText == null) {
        id = R.id.durationText;
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as contentLayout.
      return new ItemRowTypeRowVideoDetailBinding((ConstraintLayout) rootView, contentLayout,
          channelBadge, binding_selectedLayout, image, secondaryImage, actionsLayout, titleText,
          durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
