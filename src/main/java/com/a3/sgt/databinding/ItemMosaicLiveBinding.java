/*
 * Binds a live mosaic item layout. bind looks up seven required child views under a given root by
 * resource id, in a fixed order, and wraps them with the root in an immutable holder. The first
 * missing child stops the lookup, and bind throws a NullPointerException naming that id's
 * resource, so a partly filled binding is never returned. Callers then read the public final view
 * fields and getRoot.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMosaicLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mainImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  private ItemMosaicLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mainImage, @NonNull ImageView imageView, @NonNull Space spacer,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.imageView = imageView;
    this.spacer = spacer;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only route to an instance, since the constructor is private. rootView must be the
   * ConstraintLayout at the top of the layout, or the cast on success throws ClassCastException.
   */
  @NonNull
  public static ItemMosaicLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.mainImage;
      ShapeableImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      // The view with id liveImage is stored in the field imageView, so the field name does not
      // match the id.
      id = R.id.liveImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new ItemMosaicLiveBinding((ConstraintLayout) rootView, mainImage, imageView, spacer,
          progressBar, titleText, subtitleText, detailText);
    }
    // This is reached only by a break, and id still holds the lookup that failed. For example, if
    // the first four finds succeed and titleText is absent, the message names titleText's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
