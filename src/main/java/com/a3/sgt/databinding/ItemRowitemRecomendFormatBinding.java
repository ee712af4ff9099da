/*
 * Binds a ConstraintLayout format row to a channel badge, an image, a label and a plain headline
 * text view, looked up by ID in that order. The root is cast only after all four are found and
 * becomes the binding's root; there is no separate container field. The first ID with no view
 * stops the lookups and surfaces as a NullPointerException carrying that ID's resource name.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemRowitemRecomendFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRowChannelBadgeView channelBadgeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomRowLabelView labelView;

  /**
   * A CustomHeadlineTextView, not the timetable variant used by the U7d row bindings.
   */
  @NonNull
  public final CustomHeadlineTextView headlineTextView;

  private ItemRowitemRecomendFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRowChannelBadgeView channelBadgeView, @NonNull ImageView imageView,
      @NonNull CustomRowLabelView labelView, @NonNull CustomHeadlineTextView headlineTextView) {
    this.rootView = rootView;
    this.channelBadgeView = channelBadgeView;
    this.imageView = imageView;
    this.labelView = labelView;
    this.headlineTextView = headlineTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowitemRecomendFormatBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the code after the block can name whichever view was
    // absent.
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

      id = 2131362793;
      CustomRowLabelView labelView = (CustomRowLabelView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131362794;
      // A view under this ID of another class fails the cast with ClassCastException instead of
      // being reported missing.
      CustomHeadlineTextView headlineTextView =
          (CustomHeadlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      // Cast last, so missing children are reported ahead of a wrong root type.
      return new ItemRowitemRecomendFormatBinding((ConstraintLayout) rootView, channelBadgeView,
          imageView, labelView, headlineTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
