/*
 * Creates and binds an episode row. inflate builds item_row_type_episode_view_model under a
 * parent, optionally adds it, and passes the root to bind. bind uses the ConstraintLayout root as
 * contentLayout, then looks up a channel badge, label, thumbnail and headline with progress, each
 * by an episode_-prefixed id, in that order. The first absent view ends binding with a
 * NullPointerException carrying its resource name, so inflate never returns a partial binding.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemRowTypeEpisodeViewModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final CustomRowLabelView labelView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final CustomHeadlineTextWithProgressView headlineWithProgress;

  /**
   * Arguments are matched by position, and the final call in bind passes them in this exact order.
   * Note that label comes before thumbnail here, as it does in the lookup order.
   */
  private ItemRowTypeEpisodeViewModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomRowLabelView labelView, @NonNull ImageView thumbnailImage,
      @NonNull CustomHeadlineTextWithProgressView headlineWithProgress) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.channelBadge = channelBadge;
    this.labelView = labelView;
    this.thumbnailImage = thumbnailImage;
    this.headlineWithProgress = headlineWithProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeEpisodeViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the row root, not the parent. Adding the row
    // manually keeps that return value while still honouring attachToParent.
    View root = inflater.inflate(R.layout.item_row_type_episode_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeEpisodeViewModelBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when breaking out below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // ahead of any missing-id check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.episode_channel_badge;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = R.id.episode_label_view;
      CustomRowLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.episode_thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The only view here typed CustomHeadlineTextWithProgressView. A view of another class at
      // this id fails the assignment with ClassCastException instead of being reported missing.
      id = R.id.episode_headline_with_progress;
      CustomHeadlineTextWithProgressView headlineWithProgress = ViewBindings.findChildViewById(rootView, id);
      if (headlineWithProgress == null) {
        break missingId;
      }

      return new ItemRowTypeEpisodeViewModelBinding((ConstraintLayout) rootView, contentLayout,
          channelBadge, labelView, thumbnailImage, headlineWithProgress);
    }
    // For example, if episode_label_view is absent, the badge lookup passes, id stays at the label
    // id, and the message ends in id/episode_label_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
