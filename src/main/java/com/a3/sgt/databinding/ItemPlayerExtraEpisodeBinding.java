/*
 * Binds an episode item with a RelativeLayout root. bind finds a thumbnail image, a channel badge
 * view and a headline view by id, in that order, and wraps them with the root in an immutable
 * holder. The first id that cannot be found makes bind throw a NullPointerException naming that
 * id's resource.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;

public final class ItemPlayerExtraEpisodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final CustomHeadlineTextWithProgressView headlineView;

  private ItemPlayerExtraEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView thumbnail, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomHeadlineTextWithProgressView headlineView) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.channelBadge = channelBadge;
    this.headlineView = headlineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerExtraEpisodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.player_image;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The badge's id is rowChannelBadgeView, and its field is channelBadge.
      id = R.id.rowChannelBadgeView;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      // The ids player_image and player_text are the same ones the clip item binding reads, but
      // here player_text is read as a CustomHeadlineTextWithProgressView; a view of another class
      // fails the cast on assignment.
      id = R.id.player_text;
      CustomHeadlineTextWithProgressView headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

      return new ItemPlayerExtraEpisodeBinding((RelativeLayout) rootView, thumbnail, channelBadge,
          headlineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
