/*
 * Binds the item_row_type_row_u7d layout to a channel badge, a headline with timetable, a label
 * and an image, keeping the root as both rootView and contentLayout. inflate builds the view
 * detached, optionally attaches it and then binds. bind looks up the four children in a fixed
 * order; the first one absent ends the labelled block and triggers a NullPointerException naming
 * its ID. A successful bind returns a binding whose final fields never change, so a different tree
 * needs a new call to bind.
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
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithTimetableView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemRowTypeRowU7dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  /**
   * Typed as the timetable headline class, so the view carrying the timetableHeadline ID must be
   * that class or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomHeadlineTextWithTimetableView timetableHeadline;

  @NonNull
  public final CustomRowLabelView labelView;

  @NonNull
  public final ImageView image;

  private ItemRowTypeRowU7dBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomHeadlineTextWithTimetableView timetableHeadline,
      @NonNull CustomRowLabelView labelView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.channelBadge = channelBadge;
    this.timetableHeadline = timetableHeadline;
    this.labelView = labelView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowU7dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment happens through addView below when
    // attachToParent is true, and that call then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_row_type_row_u7d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowU7dBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is channelBadge, timetableHeadline, labelView, image. For example, with
    // timetableHeadline and image both absent, id ends as timetableHeadline and the remaining
    // lookups are skipped.
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails before any child is
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, R.id.channelBadge);
      if (channelBadge == null) {
        id = R.id.channelBadge;
        break missingId;
      }

      CustomHeadlineTextWithTimetableView timetableHeadline = ViewBindings.findChildViewById(rootView, R.id.timetableHeadline);
      if (timetableHeadline == null) {
        id = R.id.timetableHeadline;
        break missingId;
      }

      CustomRowLabelView labelView = ViewBindings.findChildViewById(rootView, R.id.labelView);
      if (labelView == null) {
        id = R.id.labelView;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      return new ItemRowTypeRowU7dBinding((ConstraintLayout) rootView, contentLayout, channelBadge,
          timetableHeadline, labelView, image);
    }
    // Only reachable through a break, so id is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
