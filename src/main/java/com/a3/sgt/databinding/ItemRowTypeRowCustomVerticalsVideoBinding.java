/*
 * Binds a vertical video row: inflate creates the layout's views and bind gathers a channel badge,
 * an image and two text views under the root, which also serves as the layout field. Lookups run
 * in order, and the first null one stops bind with a NullPointerException naming the missing
 * resource. The public final fields are then read by callers, and getRoot returns the root view.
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

import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;

/**
 * References are set once in the constructor; layout and rootView are the same ConstraintLayout.
 */
public final class ItemRowTypeRowCustomVerticalsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvFormat;

  /**
   * Only bind calls this; title is stored in tvTitle and duration in tvFormat.
   */
  private ItemRowTypeRowCustomVerticalsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull TextView duration) {
    this.rootView = rootView;
    this.layout = layout;
    this.channelBadge = channelBadge;
    this.thumbnail = thumbnail;
    this.tvTitle = title;
    this.tvFormat = duration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomVerticalsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; the step below decides on
    // attaching.
    View root = inflater.inflate(2131558893, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomVerticalsVideoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any missing view breaks out of this block, so the constructor never gets a null argument.
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362256;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362804;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131363952;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363997;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // Runs only after all four lookups found their views.
      return new ItemRowTypeRowCustomVerticalsVideoBinding((ConstraintLayout) rootView, layout,
          channelBadge, thumbnail, title, duration);
    }
    // The name comes from the id of the failed lookup; if both text views were missing, only the
    // title's would be named, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
