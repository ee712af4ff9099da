/*
 * Binds a ConstraintLayout row to a channel badge, an image, a headline-with-timetable view and a
 * label. bind looks them up by ID in ascending order and stores them under itemRowitem-prefixed
 * field names. The constructor maps each parameter to a differently named field, and the root is
 * cast only after every lookup succeeds. The first ID that finds no view ends the lookups with a
 * NullPointerException naming its resource.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithTimetableView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemRowitemU7dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the CustomRowChannelBadgeView passed in as channelBadgeView.
   */
  @NonNull
  public final CustomRowChannelBadgeView itemRowitemChannelImageview;

  @NonNull
  public final ImageView itemRowitemImageview;

  @NonNull
  public final CustomHeadlineTextWithTimetableView itemRowitemTextwithtimetableviewTitle;

  /**
   * Holds the CustomRowLabelView passed in as labelView.
   */
  @NonNull
  public final CustomRowLabelView itemRowitemTicket;

  /**
   * Argument order matches bind's lookup order: badge, image, headline, label.
   */
  private ItemRowitemU7dBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRowChannelBadgeView channelBadgeView, @NonNull ImageView imageView,
      @NonNull CustomHeadlineTextWithTimetableView headlineTextWithTimetableView,
      @NonNull CustomRowLabelView labelView) {
    this.rootView = rootView;
    this.itemRowitemChannelImageview = channelBadgeView;
    this.itemRowitemImageview = imageView;
    this.itemRowitemTextwithtimetableviewTitle = headlineTextWithTimetableView;
    this.itemRowitemTicket = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowitemU7dBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the absent view.
    int id;
    missingId: {
      id = 2131362782;
      CustomRowChannelBadgeView channelBadgeView =
          (CustomRowChannelBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (channelBadgeView == null) {
        break missingId;
      }

      id = 2131362787;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362792;
      CustomHeadlineTextWithTimetableView headlineTextWithTimetableView =
          (CustomHeadlineTextWithTimetableView) ViewBindings.findChildViewById(rootView, id);
      if (headlineTextWithTimetableView == null) {
        break missingId;
      }

      id = 2131362793;
      CustomRowLabelView labelView = (CustomRowLabelView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root cast happens here, after all four lookups, so it is reached only when every child
      // exists.
      return new ItemRowitemU7dBinding((ConstraintLayout) rootView, channelBadgeView, imageView,
          headlineTextWithTimetableView, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
