/*
 * Gives typed access to the channel badge, label, image and title of an episode-and-clips header
 * row whose root is a ConstraintLayout. inflate creates the tree and passes it to bind, which
 * looks up the four children in a fixed order. It builds the holder only if all are found;
 * otherwise it throws naming the first missing id. It matches the content row plus the label, kept
 * as customTicket.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemRowTypeRowCustomEpisodeAndClipsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomRowChannelBadgeView customChannelBadge;

  @NonNull
  public final CustomRowLabelView customTicket;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final TextView title;

  /**
   * Fields are final and set only here, and bind calls this only after every lookup succeeded, so
   * no field is ever null.
   */
  private ItemRowTypeRowCustomEpisodeAndClipsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomRowLabelView label, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.customChannelBadge = channelBadge;
    this.customTicket = label;
    this.ivBase = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomEpisodeAndClipsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. The root is attached by hand below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_row_type_row_custom_episode_and_clips_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomEpisodeAndClipsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362256;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      // Checked after the badge, so a root missing both reports the badge id.
      id = 2131362280;
      CustomRowLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362804;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363997;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRowTypeRowCustomEpisodeAndClipsHeaderBinding((ConstraintLayout) rootView,
          layout, channelBadge, label, image, title);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
