/*
 * Binds an already inflated series row, exposing its checkbox, channel badge, image, label and
 * headline views as fields. It has the same shape as the episode row binding, but it looks up
 * serie_-prefixed ids and holds a plain CustomHeadlineTextView with no progress. Callers pass an
 * inflated row to bind, which finds each child in a fixed order and builds the instance through
 * the private constructor. A missing child raises a NullPointerException naming its id, and a
 * non-ConstraintLayout root fails at the cast.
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
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemMyatresplayerSectionSerieBinding implements ViewBinding {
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
   * Plain headline type; a layout that puts the progress variant under serie_headline_text would
   * fail at this typed lookup.
   */
  @NonNull
  public final CustomHeadlineTextView headlineText;

  private ItemMyatresplayerSectionSerieBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull ImageView imageView, @NonNull CustomRowLabelView labelView,
      @NonNull CustomHeadlineTextView headlineText) {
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
  public static ItemMyatresplayerSectionSerieBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups follow the order serie_check_box, serie_channel_badge, serie_image_view,
    // serie_label_view, serie_headline_text; e.g. if only serie_label_view is missing, the first
    // three succeed and the message names serie_label_view.
    missingId: {
      id = R.id.serie_check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.serie_channel_badge;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = R.id.serie_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.serie_label_view;
      CustomRowLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.serie_headline_text;
      CustomHeadlineTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      // All five children have been found once control gets here, so every @NonNull field receives
      // a real view.
      return new ItemMyatresplayerSectionSerieBinding((ConstraintLayout) rootView, checkBox,
          channelBadge, imageView, labelView, headlineText);
    }
    // The break leaves id holding the failed lookup, which is turned into its resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
