/*
 * Keeps typed references to the promotion row layout: its root ConstraintLayout, a headline view
 * and an image. inflate builds the tree and hands its root to bind, which finds both views under
 * the root. If either is absent, bind throws with the name of the first missing id.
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

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;

public final class ItemRowTypeRowCustomPromotionBinding implements ViewBinding {
  /**
   * The root view in item_row_type_row_custom_promotion.xml
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as the root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Filled from the view whose id is promotionHeadline.
   */
  @NonNull
  public final CustomHeadlineTextView customClaim;

  /**
   * Holds the ImageView whose id is icon.
   */
  @NonNull
  public final ImageView ivBase;

  /**
   * The headline argument is stored as customClaim and image as ivBase.
   */
  private ItemRowTypeRowCustomPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CustomHeadlineTextView headline,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.customClaim = headline;
    this.ivBase = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the return value; attaching, if
    // asked for, happens next.
    View root = inflater.inflate(R.layout.item_row_type_row_custom_promotion, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomPromotionBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checked before icon, so when both views are missing the error names promotionHeadline.
      id = R.id.promotionHeadline;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemRowTypeRowCustomPromotionBinding((ConstraintLayout) rootView, container,
          headline, image);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
