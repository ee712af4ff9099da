/*
 * Binds a series row. bind treats the ConstraintLayout root as contentLayout, then looks up a
 * channel badge, thumbnail, label and headline by id in that order, and stores all of them in
 * final fields. The first absent view ends binding with a NullPointerException naming its
 * resource, and nothing is returned in that case.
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

public final class ItemRowSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final CustomRowLabelView labelView;

  /**
   * The field is named titleText, but bind fills it from R.id.headline_text.
   */
  @NonNull
  public final CustomHeadlineTextView titleText;

  private ItemRowSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull ImageView thumbnailImage, @NonNull CustomRowLabelView labelView,
      @NonNull CustomHeadlineTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.channelBadge = channelBadge;
    this.thumbnailImage = thumbnailImage;
    this.labelView = labelView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowSeriesBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when breaking out below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      // If both label_view and headline_text are absent, the message names label_view, because the
      // first failing lookup breaks out and id keeps its value.
      id = R.id.headline_text;
      CustomHeadlineTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemRowSeriesBinding((ConstraintLayout) rootView, contentLayout, channelBadge,
          thumbnailImage, labelView, titleText);
    }
    // getResourceName gives the full package:type/entry name for the id that failed, so the
    // message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
