/*
 * Binds a ConstraintLayout row exactly as ItemRowU7dBinding does, looking up the same four IDs in
 * the same order, but exposes the headline-with-timetable view under the field
 * textviewRowItemTitle. bind casts the root first and fills each field from a lookup. On the first
 * ID with no view it throws a NullPointerException that names that ID's resource. rootView and
 * container end up as the same object.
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

public final class ItemRowU7dVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomRowLabelView labelView;

  @NonNull
  public final CustomRowChannelBadgeView channelBadgeView;

  /**
   * Receives the constructor's headlineTextWithTimetableView argument, so the field name differs
   * from the parameter name.
   */
  @NonNull
  public final CustomHeadlineTextWithTimetableView textviewRowItemTitle;

  private ItemRowU7dVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView,
      @NonNull CustomRowLabelView labelView, @NonNull CustomRowChannelBadgeView channelBadgeView,
      @NonNull CustomHeadlineTextWithTimetableView headlineTextWithTimetableView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.labelView = labelView;
    this.channelBadgeView = channelBadgeView;
    this.textviewRowItemTitle = headlineTextWithTimetableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowU7dVerticalBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a wrong root type fails with ClassCastException before any
    // ID is checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // On break, id still holds the ID of the lookup that returned null, which the code after the
    // block reports.
    missingId: {
      id = 2131362727;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362728;
      CustomRowLabelView labelView = (CustomRowLabelView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131362839;
      CustomRowChannelBadgeView channelBadgeView =
          (CustomRowChannelBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (channelBadgeView == null) {
        break missingId;
      }

      id = 2131363882;
      CustomHeadlineTextWithTimetableView headlineTextWithTimetableView =
          (CustomHeadlineTextWithTimetableView) ViewBindings.findChildViewById(rootView, id);
      if (headlineTextWithTimetableView == null) {
        break missingId;
      }

      // container goes in twice, as both rootView and the public container field.
      return new ItemRowU7dVerticalBinding(container, container, imageView, labelView,
          channelBadgeView, headlineTextWithTimetableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; IDs after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
