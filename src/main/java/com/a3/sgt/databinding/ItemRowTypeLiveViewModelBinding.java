/*
 * Gives typed access to a live row rooted at a ConstraintLayout that holds a channel badge, a
 * headline with progress and an image. inflate expands the layout resource detached, adds it to
 * the parent only on request, then calls bind. bind looks up the three children by ID in order and
 * throws, naming the first one absent, if any lookup returns null.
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

public final class ItemRowTypeLiveViewModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of the root: bind stores the same cast root view here and in rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final CustomHeadlineTextWithProgressView headlineWithProgress;

  @NonNull
  public final ImageView image;

  private ItemRowTypeLiveViewModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomHeadlineTextWithProgressView headlineWithProgress,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.layout = layout;
    this.channelBadge = channelBadge;
    this.headlineWithProgress = headlineWithProgress;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeLiveViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind is given the row view itself rather than the parent.
    View root = inflater.inflate(2131558870, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeLiveViewModelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so after a break it identifies the missing view for
    // the message below.
    missingId: {
      // The root must be a ConstraintLayout; the cast comes before the lookups and throws
      // ClassCastException otherwise.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The badge, headline and image lookups use the same ID values as the matching lookups in
      // ItemRowTypeGridRowEpisodeNoExpandBinding.
      id = 2131362256;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362265;
      CustomHeadlineTextWithProgressView headlineWithProgress = ViewBindings.findChildViewById(rootView, id);
      if (headlineWithProgress == null) {
        break missingId;
      }

      id = 2131362804;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when the badge, headline and image lookups all succeeded.
      return new ItemRowTypeLiveViewModelBinding((ConstraintLayout) rootView, layout, channelBadge,
          headlineWithProgress, image);
    }
    // Builds the error from the resource name of the ID the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
