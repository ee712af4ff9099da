/*
 * Binds a marketing image layout: a LinearLayout root holding a card, two images and a caption,
 * found by id in that order. The ids differ from the public field names, so the constructor maps
 * card, icon, image and caption onto the four fields.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.card.MaterialCardView;

public final class PartialMarketingImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardviewMarketingImage;

  /**
   * Filled from R.id.marketing_image_icon.
   */
  @NonNull
  public final ImageView imageviewMarketingCircle;

  /**
   * Filled from R.id.marketing_image.
   */
  @NonNull
  public final ImageView imageviewMarketingImageImage;

  /**
   * Filled from R.id.caption.
   */
  @NonNull
  public final TextView textviewMarketingImageTitle;

  private PartialMarketingImageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.cardviewMarketingImage = card;
    this.imageviewMarketingCircle = icon;
    this.imageviewMarketingImageImage = image;
    this.textviewMarketingImageTitle = caption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMarketingImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Example: if card and marketing_image_icon resolve but marketing_image does not, id is
    // R.id.marketing_image at the break and the caption lookup never runs.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.marketing_image_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.marketing_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new PartialMarketingImageBinding((LinearLayout) rootView, card, icon, image, caption);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
