/*
 * Gives typed access to the channel badge, image and title of an episode-and-clips content row
 * whose root is a ConstraintLayout. inflate builds the tree and passes it to bind, which looks up
 * the three children in a fixed order. It either builds the holder or throws with the first
 * missing id's resource name. It holds the same children as the header row minus the label.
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

public final class ItemRowTypeRowCustomEpisodeAndClipsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomRowChannelBadgeView customChannelBadge;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final TextView title;

  private ItemRowTypeRowCustomEpisodeAndClipsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.customChannelBadge = channelBadge;
    this.ivBase = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomEpisodeAndClipsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; attachToParent true then
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_row_type_row_custom_episode_and_clips_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomEpisodeAndClipsContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362256;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362804;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363997;
      // Any TextView under this id is accepted; a different view type there fails with
      // ClassCastException on assignment.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRowTypeRowCustomEpisodeAndClipsContentBinding((ConstraintLayout) rootView,
          layout, channelBadge, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
