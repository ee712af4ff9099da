/*
 * Binds a square format row: inflate creates the layout's views and bind looks up four of them
 * under the root, which is cast and kept as the layout field. Lookups run in a fixed order, and
 * the first one that returns null stops bind with a NullPointerException naming that resource.
 * Every binding that is returned has all fields set, and getRoot yields the root to display.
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

/**
 * An immutable set of view references for one row; the fields are filled once and then only read.
 */
public final class ItemRowTypeRowCustomSquareFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomRowChannelBadgeView customChannelBadge;

  @NonNull
  public final CustomHeadlineTextView customClaim;

  @NonNull
  public final CustomRowLabelView customTicket;

  @NonNull
  public final ImageView ivBase;

  /**
   * Only bind calls this; headline goes into customClaim, rowLabel into customTicket and thumbnail
   * into ivBase.
   */
  private ItemRowTypeRowCustomSquareFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomHeadlineTextView headline, @NonNull CustomRowLabelView rowLabel,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.layout = layout;
    this.customChannelBadge = channelBadge;
    this.customClaim = headline;
    this.customTicket = rowLabel;
    this.ivBase = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomSquareFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters matched to
    // that parent.
    View root = inflater.inflate(2131558891, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomSquareFormatBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup leaves this block early, so the constructor below only ever receives found
    // views.
    missingId: {
      // layout is the root cast to ConstraintLayout, so it and getRoot refer to the same view.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362256;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362257;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = 2131362280;
      CustomRowLabelView rowLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowLabel == null) {
        break missingId;
      }

      id = 2131362804;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Runs only when every lookup above found its view.
      return new ItemRowTypeRowCustomSquareFormatBinding((ConstraintLayout) rootView, layout,
          channelBadge, headline, rowLabel, thumbnail);
    }
    // The resource name is taken from the id of the lookup that failed; a missing badge, for
    // instance, is reported before the three later views are even searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
