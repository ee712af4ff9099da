/*
 * Gives typed access to a row whose root is a ConstraintLayout and which holds a channel badge, an
 * image, a label and a headline. inflate expands the layout resource without attaching it, adds it
 * to the parent only on request, then hands the root to bind. bind looks up each required child by
 * ID and stores the results in final fields. Callers then read those fields instead of searching
 * the hierarchy again, and getRoot returns the same view that bind received.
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

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemRowTypeFormatViewModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomRowLabelView label;

  @NonNull
  public final CustomHeadlineTextView headline;

  private ItemRowTypeFormatViewModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull ImageView image, @NonNull CustomRowLabelView label,
      @NonNull CustomHeadlineTextView headline) {
    this.rootView = rootView;
    this.layout = layout;
    this.channelBadge = channelBadge;
    this.image = image;
    this.label = label;
    this.headline = headline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeFormatViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards means bind always gets the row's own root.
    // inflate with attach set to true would return the parent instead.
    View root = inflater.inflate(2131558867, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeFormatViewModelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // view that is absent. The code after this labelled block turns that ID into the error.
    missingId: {
      // The root must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException before any child lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362839;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362840;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362841;
      CustomRowLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131363975;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root cast repeats the one stored
      // in layout.
      return new ItemRowTypeFormatViewModelBinding((ConstraintLayout) rootView, layout,
          channelBadge, image, label, headline);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its resource
    // name, so the message says which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
