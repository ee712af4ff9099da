/*
 * Binds a tablet series row. bind casts the ConstraintLayout root to serve as contentLayout, then
 * looks up twelve children by id, from list_layout through the five numbered texts to
 * headline_text. It passes all of them with the root to the private constructor. Lookups run in a
 * fixed order and stop at the first absent view, whose resource name is thrown in a
 * NullPointerException, so callers receive either a full binding or none. The views are reached
 * through the public final fields and the root through getRoot.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemRowSeriesTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found by R.id.list_layout. The five text views are searched from the root, not from this
   * layout, so they only need to sit somewhere under the root.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * primaryIcon and secondaryIcon are typed AppCompatImageView, narrower than the plain ImageView
   * thumbnail. The layout must supply that class at these ids, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView primaryIcon;

  @NonNull
  public final AppCompatImageView secondaryIcon;

  @NonNull
  public final CustomRowLabelView labelView;

  /**
   * The five text fields map one to one onto first_text through fifth_text.
   */
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final CustomHeadlineTextView headlineText;

  /**
   * Arguments are matched only by position. Several neighbours share a type, so swapping two
   * AppCompatTextView arguments here or in the final call of bind would still compile but bind the
   * wrong views.
   */
  private ItemRowSeriesTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout listLayout,
      @NonNull CustomRowChannelBadgeView channelBadge, @NonNull ImageView thumbnailImage,
      @NonNull AppCompatImageView primaryIcon, @NonNull AppCompatImageView secondaryIcon,
      @NonNull CustomRowLabelView labelView, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView fifthText,
      @NonNull CustomHeadlineTextView headlineText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.channelBadge = channelBadge;
    this.thumbnailImage = thumbnailImage;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.labelView = labelView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.headlineText = headlineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowSeriesTabletBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when breaking out below.
    int id;
    // Each of the twelve lookups below sets id before searching, so after a break id names exactly
    // the view that failed. For example, if third_text is absent, first_text and second_text pass
    // and the message ends in id/third_text.
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.channel_badge;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.primary_icon;
      AppCompatImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = R.id.secondary_icon;
      AppCompatImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.label_view;
      CustomRowLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.first_text;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.headline_text;
      CustomHeadlineTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root is cast again here for
      // rootView, which is the same object as contentLayout.
      return new ItemRowSeriesTabletBinding((ConstraintLayout) rootView, contentLayout, listLayout,
          channelBadge, thumbnailImage, primaryIcon, secondaryIcon, labelView, firstText,
          secondText, thirdText, fourthText, fifthText, headlineText);
    }
    // Resolves the failing int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
