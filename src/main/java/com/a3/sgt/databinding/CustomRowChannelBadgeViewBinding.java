/*
 * Binds the single channel badge image view inside a ConstraintLayout root. With one lookup there
 * is no labeled block, so an absent view throws a NullPointerException with its resource name at
 * once. inflate builds the root unattached, adds it to parent only when attachToParent is true,
 * and binds it.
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

/**
 * The view binding class for the custom_row_channel_badge_view layout.
 */
public final class CustomRowChannelBadgeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelBadge;

  private CustomRowChannelBadgeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelBadge) {
    this.rootView = rootView;
    this.channelBadge = channelBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowChannelBadgeViewBinding bind(@NonNull View rootView) {
    int id = R.id.channel_badge;
    ImageView channelBadge = ViewBindings.findChildViewById(rootView, id);
    if (channelBadge == null) {
      // getResourceName resolves the numeric ID to its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, otherwise the cast throws.
    return new CustomRowChannelBadgeViewBinding((ConstraintLayout) rootView, channelBadge);
  }

  @NonNull
  public static CustomRowChannelBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_row_channel_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
