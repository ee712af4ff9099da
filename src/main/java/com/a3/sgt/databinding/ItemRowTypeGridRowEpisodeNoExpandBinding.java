/*
 * Gives typed access to an episode row without expansion, rooted at a ConstraintLayout. The row
 * holds a channel badge, a headline with progress, a label, a download state widget and an image.
 * inflate expands the layout resource detached, optionally adds it to the parent and passes it to
 * bind. bind checks each child ID in order and builds the holder, or throws with the name of the
 * first missing ID. The root is reachable both through getRoot and through the layout field.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.ui.widget.DownloadState;

public final class ItemRowTypeGridRowEpisodeNoExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final CustomHeadlineTextWithProgressView headlineWithProgress;

  /**
   * Receives the view that bind finds under the label ID; the constructor calls it label.
   */
  @NonNull
  public final CustomRowLabelView customTicket;

  @NonNull
  public final DownloadState downloadState;

  /**
   * Typed as a plain ImageView here, while ItemRowTypeGridEpisodeBinding stores the view found
   * under the same ID value as a ShapeableImageView.
   */
  @NonNull
  public final ImageView ivBase;

  private ItemRowTypeGridRowEpisodeNoExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomHeadlineTextWithProgressView headlineWithProgress,
      @NonNull CustomRowLabelView label, @NonNull DownloadState downloadState,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.layout = layout;
    this.channelBadge = channelBadge;
    this.headlineWithProgress = headlineWithProgress;
    this.customTicket = label;
    this.downloadState = downloadState;
    this.ivBase = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeGridRowEpisodeNoExpandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually, so the view passed to bind is the row root,
    // not the parent.
    View root = inflater.inflate(2131558869, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeGridRowEpisodeNoExpandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this labelled block leaves id on the first
    // absent view.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The badge, label, download state and image lookups use the same ID values as the matching
      // lookups in ItemRowTypeGridEpisodeBinding.
      id = 2131362256;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362265;
      // The same ID value is looked up for headlineWithProgress in
      // ItemRowTypeLiveViewModelBinding.
      CustomHeadlineTextWithProgressView headlineWithProgress = ViewBindings.findChildViewById(rootView, id);
      if (headlineWithProgress == null) {
        break missingId;
      }

      id = 2131362280;
      CustomRowLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362384;
      DownloadState downloadState = ViewBindings.findChildViewById(rootView, id);
      if (downloadState == null) {
        break missingId;
      }

      id = 2131362804;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when all five child lookups returned non-null views.
      return new ItemRowTypeGridRowEpisodeNoExpandBinding((ConstraintLayout) rootView, layout,
          channelBadge, headlineWithProgress, label, downloadState, image);
    }
    // Turns the ID left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
