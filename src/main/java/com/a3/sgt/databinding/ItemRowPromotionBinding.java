/*
 * Binds a promotion card. bind takes a MaterialCardView root, finds the headline title and the
 * promotion image by id (title first), and stores them with the root. A missing child stops
 * binding with a NullPointerException carrying that child's resource name.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemRowPromotionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Filled from R.id.title_text and typed as CustomHeadlineTextView, so a view of another class at
   * that id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomHeadlineTextView titleText;

  @NonNull
  public final ImageView promotionImage;

  private ItemRowPromotionBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomHeadlineTextView titleText, @NonNull ImageView promotionImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.promotionImage = promotionImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowPromotionBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when breaking out below.
    int id;
    missingId: {
      id = R.id.title_text;
      CustomHeadlineTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.promotion_image;
      ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      // The root cast runs only after both lookups pass, so a root of the wrong type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ItemRowPromotionBinding((MaterialCardView) rootView, titleText, promotionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
