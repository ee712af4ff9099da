/*
 * Binds a ConstraintLayout row to four required child views. bind casts the root, then looks up an
 * image, a label, a channel badge and a headline-with-timetable view by ID in a fixed order. It
 * returns a binding that holds them as final fields. The first ID that finds no view stops the
 * search and ends in a NullPointerException naming that ID's resource. The binding keeps no other
 * state, and getRoot hands back the same root.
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

public final class ItemRowU7dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomRowLabelView labelView;

  @NonNull
  public final CustomRowChannelBadgeView channelBadgeView;

  @NonNull
  public final CustomHeadlineTextWithTimetableView headlineTextWithTimetableView;

  private ItemRowU7dBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView,
      @NonNull CustomRowLabelView labelView, @NonNull CustomRowChannelBadgeView channelBadgeView,
      @NonNull CustomHeadlineTextWithTimetableView headlineTextWithTimetableView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.labelView = labelView;
    this.channelBadgeView = channelBadgeView;
    this.headlineTextWithTimetableView = headlineTextWithTimetableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowU7dBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // id always holds the ID of the lookup just tried, so after a break it names the missing view
    // for the error message.
    missingId: {
      id = 2131362727;
      // A view found under this ID but of another class fails the cast with ClassCastException
      // rather than the missing-view exception.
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

      return new ItemRowU7dBinding(container, container, imageView, labelView, channelBadgeView,
          headlineTextWithTimetableView);
    }
    // getResourceName turns the numeric ID into its resource name for the message, so the report
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
