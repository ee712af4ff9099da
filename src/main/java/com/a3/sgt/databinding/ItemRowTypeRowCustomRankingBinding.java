/*
 * Builds a typed holder for a ranking row: inflate creates the view tree from a layout resource
 * and passes its root to bind, which looks up seven child views one after another and hands them,
 * with the root, to the private constructor. The first lookup that finds nothing ends bind with a
 * NullPointerException naming that view's resource, so any binding that is returned has every
 * field filled. Callers then read the public final fields and use getRoot as the view to attach or
 * return.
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

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one inflated row; every field is assigned once in the constructor and never
 * changes afterwards.
 */
public final class ItemRowTypeRowCustomRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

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

  @NonNull
  public final ImageView overlayIcon;

  @NonNull
  public final TextView subtitle;

  /**
   * Only bind calls this; the parameters headline, rowLabel and thumbnail end up in customClaim,
   * customTicket and ivBase.
   */
  private ItemRowTypeRowCustomRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout layout,
      @NonNull CustomRowChannelBadgeView channelBadge, @NonNull CustomHeadlineTextView headline,
      @NonNull CustomRowLabelView rowLabel, @NonNull ImageView thumbnail,
      @NonNull ImageView overlayIcon, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.card = card;
    this.layout = layout;
    this.customChannelBadge = channelBadge;
    this.customClaim = headline;
    this.customTicket = rowLabel;
    this.ivBase = thumbnail;
    this.overlayIcon = overlayIcon;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it use the parent's layout
    // parameters while leaving attachment to the step below.
    View root = inflater.inflate(2131558889, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomRankingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block straight to the error code after it, so
    // the constructor is never reached with a null view.
    missingId: {
      id = 2131362097;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The layout field is the root itself, so layout and getRoot return the same object; because
      // the card is looked up first, a missing card is reported before this cast can fail.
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

      id = 2131362836;
      ImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }

      id = 2131363964;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only after all six child lookups returned views.
      return new ItemRowTypeRowCustomRankingBinding((ConstraintLayout) rootView, card, layout,
          channelBadge, headline, rowLabel, thumbnail, overlayIcon, subtitle);
    }
    // getResourceName turns the id into its full resource name for the message; for example, if
    // only the subtitle is absent, id still holds the subtitle's value from the last assignment,
    // so that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
