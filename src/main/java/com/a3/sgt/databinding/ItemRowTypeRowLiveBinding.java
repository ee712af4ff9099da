/*
 * Binds the views of the item_row_type_row_live layout to typed fields, so a row can be filled
 * without repeated lookups. inflate builds the view tree without attaching it, adds it to the
 * parent only when asked, then hands the root to bind. bind looks up each required child by ID and
 * stops at the first one absent by throwing; otherwise it passes all found views to the private
 * constructor. The resulting object holds only final references, so it reflects the tree it was
 * bound to and never looks views up again.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;

public final class ItemRowTypeRowLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The root itself, cast in bind. It is the same object getRoot returns, while contentLayout is a
   * child found under its own ID.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Found under the channelBadge ID, not an ID matching this field's name.
   */
  @NonNull
  public final CustomRowChannelBadgeView customChannelBadge;

  /**
   * Found under the progressHeadline ID.
   */
  @NonNull
  public final CustomHeadlineTextWithProgressView headlineText;

  /**
   * Found under the image ID.
   */
  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView icon;

  private ItemRowTypeRowLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomHeadlineTextWithProgressView headlineText, @NonNull ImageView thumbnail,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.customChannelBadge = channelBadge;
    this.headlineText = headlineText;
    this.ivBase = thumbnail;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build the root's layout params without
    // attaching it. Attaching is done separately below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.item_row_type_row_live, parent, false);
    if (attachToParent) {
      // A true flag with a null parent reaches this call and throws NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowLiveBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup record its ID and jump to the shared throw after
    // the block; only the return inside it avoids that path. Lookups run in this order, so when
    // several views are absent the first one here is reported. For example, missing both
    // channelBadge and icon reports channelBadge.
    missingId: {
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        id = R.id.contentLayout;
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout or this throws
      // ClassCastException. Because the cast follows the contentLayout check, a missing
      // contentLayout is reported first.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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

      ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.image);
      if (thumbnail == null) {
        id = R.id.image;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      return new ItemRowTypeRowLiveBinding((ConstraintLayout) rootView, contentLayout,
          containerLayout, channelBadge, headlineText, thumbnail, icon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like "Missing required view with ID: package:id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
