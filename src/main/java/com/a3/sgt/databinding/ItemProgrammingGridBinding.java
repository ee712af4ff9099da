/*
 * Binds a programme grid cell laid out in a ConstraintLayout. bind fetches six child views and
 * reuses the root itself as the layout field. The constructor stores each lookup under a public
 * field, but its parameter names differ from the fields they fill, so the constructor body shows
 * which view lands where. If any required child is absent, bind throws instead of returning a
 * partial binding.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemProgrammingGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root; bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialCardView programLiveCard;

  @NonNull
  public final ShapeableImageView programBackground;

  @NonNull
  public final ImageView programThumbnail;

  @NonNull
  public final ImageView programBadge;

  @NonNull
  public final TextView programStartTime;

  @NonNull
  public final TextView programTitle;

  /**
   * Parameters follow bind's lookup order. logo becomes programThumbnail, firstIcon becomes
   * programBackground, secondIcon becomes programBadge, card becomes programLiveCard and subtitle
   * becomes programStartTime.
   */
  private ItemProgrammingGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logo, @NonNull ShapeableImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ConstraintLayout layout,
      @NonNull MaterialCardView card, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.programThumbnail = logo;
    this.programBackground = firstIcon;
    this.programBadge = secondIcon;
    this.layout = layout;
    this.programLiveCard = card;
    this.programStartTime = subtitle;
    this.programTitle = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammingGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = 2131362447;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = 2131362816;
      ShapeableImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131362817;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the layout. A root that is not a
      // ConstraintLayout fails here with ClassCastException, after the three image lookups and
      // before the card lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131363042;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131363879;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131363880;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemProgrammingGridBinding((ConstraintLayout) rootView, logo, firstIcon,
          secondIcon, layout, card, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
