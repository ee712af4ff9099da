/*
 * Binds an already inflated episode row for a section list, exposing its checkbox, channel badge,
 * image, label and headline-with-progress views as fields. No inflate method exists here, so
 * callers obtain the row view elsewhere and pass it to bind. bind finds each child by id in a
 * fixed order and builds the instance through the private constructor. The root must be a
 * ConstraintLayout, and the first missing child ends the lookups with a NullPointerException
 * naming that child's id.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemMyatresplayerSectionEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomRowLabelView labelView;

  /**
   * Headline view of the type that also shows progress, unlike the plain CustomHeadlineTextView
   * held by the series row binding.
   */
  @NonNull
  public final CustomHeadlineTextWithProgressView headlineText;

  private ItemMyatresplayerSectionEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull ImageView imageView, @NonNull CustomRowLabelView labelView,
      @NonNull CustomHeadlineTextWithProgressView headlineText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.channelBadge = channelBadge;
    this.imageView = imageView;
    this.labelView = labelView;
    this.headlineText = headlineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyatresplayerSectionEpisodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Ids are checked in the order check_box, channel_badge, image_view, label_view,
    // headline_text; only the first absent one is reported, because the break skips every later
    // lookup.
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.channel_badge;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_view;
      CustomRowLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.headline_text;
      CustomHeadlineTextWithProgressView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the row layout uses a container other than
      // ConstraintLayout.
      return new ItemMyatresplayerSectionEpisodeBinding((ConstraintLayout) rootView, checkBox,
          channelBadge, imageView, labelView, headlineText);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
