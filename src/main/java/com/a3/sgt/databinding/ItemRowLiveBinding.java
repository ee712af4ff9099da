/*
 * Binds a live-row layout. bind takes an inflated ConstraintLayout root, looks up five required
 * child views by id in a fixed order, and wraps them with the root in an immutable holder. Lookups
 * stop at the first absent view, and that view's resource name goes into a NullPointerException,
 * so no partial binding is ever returned. Callers reach the views through the public final fields
 * and the root through getRoot.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;

public final class ItemRowLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.content_layout, so it is a descendant of the root and a different
   * object from containerLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as the root, because bind casts the root view instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CustomHeadlineTextWithProgressView headlineWithProgress;

  private ItemRowLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull CustomRowChannelBadgeView channelBadge, @NonNull ImageView thumbnailImage,
      @NonNull ImageView logoImage, @NonNull CustomHeadlineTextWithProgressView headlineWithProgress) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.channelBadge = channelBadge;
    this.thumbnailImage = thumbnailImage;
    this.logoImage = logoImage;
    this.headlineWithProgress = headlineWithProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowLiveBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when breaking out below.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw with id set to the failing view's id.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot be reported missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after content_layout has been
      // found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.live_channel_badge;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = R.id.live_thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.headline_with_progress;
      CustomHeadlineTextWithProgressView headlineWithProgress = ViewBindings.findChildViewById(rootView, id);
      if (headlineWithProgress == null) {
        break missingId;
      }

      return new ItemRowLiveBinding((ConstraintLayout) rootView, contentLayout, containerLayout,
          channelBadge, thumbnailImage, logoImage, headlineWithProgress);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // failed logo_image lookup gives a message ending in id/logo_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
