/*
 * Binds an episode row whose ConstraintLayout root is also exposed as container, with a channel
 * badge, label, thumbnail and headline-with-progress view found under it. bind looks these four up
 * in order and stops at the first null, reporting that view's resource name. When all four exist,
 * it builds the binding. The constructor receives headline last but stores every view under its
 * own name.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemRowEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final CustomHeadlineTextWithProgressView headline;

  @NonNull
  public final CustomRowLabelView label;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Parameter order matches bind's lookup order (badge, label, thumbnail, headline), which differs
   * from the field order, so callers pass arguments by position.
   */
  private ItemRowEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomRowLabelView label, @NonNull ImageView thumbnail,
      @NonNull CustomHeadlineTextWithProgressView headline) {
    this.rootView = rootView;
    this.container = container;
    this.channelBadge = channelBadge;
    this.headline = headline;
    this.label = label;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowEpisodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another class throws ClassCastException
      // even when all children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362725;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362726;
      CustomRowLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362837;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131363881;
      CustomHeadlineTextWithProgressView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      return new ItemRowEpisodeBinding((ConstraintLayout) rootView, container, channelBadge, label,
          thumbnail, headline);
    }
    // For example, if the badge and label are found but the thumbnail is missing, id holds the
    // thumbnail's value and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
