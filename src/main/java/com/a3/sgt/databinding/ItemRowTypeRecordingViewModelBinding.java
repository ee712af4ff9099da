/*
 * Gives typed access to a recording row rooted at a ConstraintLayout that holds a channel badge,
 * an image, a label and a headline with a timetable. inflate expands the layout resource detached,
 * optionally attaches it and passes the root to bind. bind casts the root, finds the four children
 * by ID in order and stores them in final fields, or throws with the resource name of the first
 * missing ID.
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

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithTimetableView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemRowTypeRecordingViewModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomRowLabelView label;

  @NonNull
  public final CustomHeadlineTextWithTimetableView headlineWithTimetable;

  private ItemRowTypeRecordingViewModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull ImageView image, @NonNull CustomRowLabelView label,
      @NonNull CustomHeadlineTextWithTimetableView headlineWithTimetable) {
    this.rootView = rootView;
    this.layout = layout;
    this.channelBadge = channelBadge;
    this.image = image;
    this.label = label;
    this.headlineWithTimetable = headlineWithTimetable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRecordingViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by a manual addView keeps the row root, not the parent, as
    // bind's argument.
    View root = inflater.inflate(2131558873, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRecordingViewModelBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the child that was not found.
    missingId: {
      // A root of any type other than ConstraintLayout fails this cast before the children are
      // searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The badge, image and label ID values match ItemRowTypeFormatViewModelBinding's. Only the
      // headline differs, here being a timetable variant under its own ID.
      id = 2131362839;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362840;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362841;
      CustomRowLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131363500;
      CustomHeadlineTextWithTimetableView headlineWithTimetable = ViewBindings.findChildViewById(rootView, id);
      if (headlineWithTimetable == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new ItemRowTypeRecordingViewModelBinding((ConstraintLayout) rootView, layout,
          channelBadge, image, label, headlineWithTimetable);
    }
    // Resolves the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
