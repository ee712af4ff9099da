/*
 * Binds a vertical series row. bind finds a channel badge, thumbnail, label and headline under the
 * ConstraintLayout root by id, in that order, and stores them with the root in final fields.
 * Unlike the other series rows, it keeps no contentLayout alias of the root. A missing view stops
 * binding with a NullPointerException naming its id.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemRowSeriesVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final CustomRowLabelView labelView;

  @NonNull
  public final CustomHeadlineTextView headlineText;

  private ItemRowSeriesVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRowChannelBadgeView channelBadge, @NonNull ImageView thumbnailImage,
      @NonNull CustomRowLabelView labelView, @NonNull CustomHeadlineTextView headlineText) {
    this.rootView = rootView;
    this.channelBadge = channelBadge;
    this.thumbnailImage = thumbnailImage;
    this.labelView = labelView;
    this.headlineText = headlineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowSeriesVerticalBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when breaking out below.
    int id;
    // The root is not cast until the return. Missing ids are therefore checked first, and a
    // non-ConstraintLayout root surfaces as ClassCastException only after all four views are
    // found.
    missingId: {
      id = R.id.channel_badge;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.label_view;
      CustomRowLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // Uses the same headline_text id as the other series rows and stores the view as
      // headlineText.
      id = R.id.headline_text;
      CustomHeadlineTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      return new ItemRowSeriesVerticalBinding((ConstraintLayout) rootView, channelBadge,
          thumbnailImage, labelView, headlineText);
    }
    // The message carries the full resource name, for example one ending in id/label_view when the
    // label lookup is the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
