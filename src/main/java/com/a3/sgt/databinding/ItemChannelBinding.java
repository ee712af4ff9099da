/*
 * Binds a channel item whose RelativeLayout root holds a logo image: bind finds channel_logo among
 * the root's descendants and returns a binding holding it, or throws a NullPointerException with
 * that id's resource name.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView channelLogo;

  private ItemChannelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView channelLogo) {
    this.rootView = rootView;
    this.channelLogo = channelLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that is missing.
    int id;
    missingId: {
      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means the logo was found; the root must also be a
      // RelativeLayout, or the cast throws.
      return new ItemChannelBinding((RelativeLayout) rootView, channelLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
