/*
 * Binds a ranking row whose ConstraintLayout root also serves as container, plus a card, channel
 * badge, logo, label, image, headline and subtitle found under it. bind resolves these in a fixed
 * order, casting the root once the card is found, and hands them to the private constructor. The
 * first lookup that returns null ends the block, and its id is turned into a resource name for the
 * exception. getRoot and container return the same object.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.google.android.material.card.MaterialCardView;

public final class ItemRankingRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  /**
   * This field is filled from the constructor parameter named icon, which bind supplies from the
   * view held in its local variable icon.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomRowLabelView label;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomHeadlineTextView headline;

  @NonNull
  public final TextView subtitle;

  /**
   * Arguments arrive in bind's lookup order. The icon parameter is stored in logo, and every other
   * parameter goes to the field of the same name.
   */
  private ItemRankingRowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout container, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull ImageView icon, @NonNull CustomRowLabelView label, @NonNull ImageView image,
      @NonNull CustomHeadlineTextView headline, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.channelBadge = channelBadge;
    this.logo = icon;
    this.label = label;
    this.image = image;
    this.headline = headline;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = 2131362097;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The cast sits between the card and badge lookups. A root of the wrong class therefore
      // throws ClassCastException only after the card is found, and before any later child is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362733;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362734;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362735;
      CustomRowLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362736;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363885;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = 2131363886;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ItemRankingRowBinding((ConstraintLayout) rootView, card, container, channelBadge,
          icon, label, image, headline, subtitle);
    }
    // For example, if the card is present but the channel badge is missing, id still holds the
    // badge's value, so the message names the badge resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
