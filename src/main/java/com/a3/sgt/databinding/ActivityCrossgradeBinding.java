/*
 * Gives typed access to a layout whose ConstraintLayout root shows two PackageOfferCrossgradeView
 * panels with their images, a text, a button, several LinearLayout containers, a toolbar and two
 * included sub-layouts. inflate builds the tree, and bind resolves thirteen children by id in a
 * fixed order, returning a complete instance or throwing on the first absent one. The
 * constructor's parameter names differ from the field names: offerView and image fill currentOffer
 * and currentOfferImage, and secondOfferView and secondImage fill newOffer and newOfferImage.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.packageofferview.PackageOfferCrossgradeView;
import com.google.android.material.button.MaterialButton;

public final class ActivityCrossgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView currentOfferImage;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final PackageOfferCrossgradeView currentOffer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * This holds the binding of an included layout, so its own views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final ItemCrossgradePromotionalCodeBinding promotionalCode;

  @NonNull
  public final ImageView newOfferImage;

  @NonNull
  public final PackageOfferCrossgradeView newOffer;

  @NonNull
  public final TextView text;

  @NonNull
  public final PartialFullScreenProgressViewBinding progress;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow bind's lookup order, not the order the fields are declared in. Two
   * parameters are PackageOfferCrossgradeView and two are ImageView, so swapping either pair at
   * the call site would compile but put each view in the other field.
   */
  private ActivityCrossgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull PackageOfferCrossgradeView offerView,
      @NonNull ImageView image, @NonNull ItemCrossgradePromotionalCodeBinding promotionalCode,
      @NonNull PackageOfferCrossgradeView secondOfferView, @NonNull ImageView secondImage,
      @NonNull LinearLayout priceContainer, @NonNull TextView text,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout,
      @NonNull PartialFullScreenProgressViewBinding progress, @NonNull LinearLayout bottomLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.currentOffer = offerView;
    this.currentOfferImage = image;
    this.promotionalCode = promotionalCode;
    this.newOffer = secondOfferView;
    this.newOfferImage = secondImage;
    this.priceContainer = priceContainer;
    this.text = text;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.progress = progress;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is what gets bound. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(2131558439, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131361851;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362251;
      // This view fills currentOffer, and the image found next fills currentOfferImage.
      PackageOfferCrossgradeView offerView = ViewBindings.findChildViewById(rootView, id);
      if (offerView == null) {
        break missingId;
      }

      id = 2131362252;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362764;
      View promotionalCode = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCode == null) {
        break missingId;
      }
      // The nested bind can throw for children absent inside the included layout; that exception
      // ends this method before the later lookups run.
      ItemCrossgradePromotionalCodeBinding binding_promotionalCode = ItemCrossgradePromotionalCodeBinding.bind(promotionalCode);

      id = 2131363194;
      // This view fills newOffer, and secondImage below fills newOfferImage.
      PackageOfferCrossgradeView secondOfferView = ViewBindings.findChildViewById(rootView, id);
      if (secondOfferView == null) {
        break missingId;
      }

      id = 2131363195;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131363219;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = 2131363222;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131363249;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363250;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363390;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The progress sub-layout is bound the same way as promotionalCode, through its own
      // binding's bind.
      PartialFullScreenProgressViewBinding binding_progress = PartialFullScreenProgressViewBinding.bind(progress);

      id = 2131363720;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131363913;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException even
      // when all thirteen children were found.
      return new ActivityCrossgradeBinding((ConstraintLayout) rootView, button, offerView, image,
          binding_promotionalCode, secondOfferView, secondImage, priceContainer, text, contentLayout,
          footerLayout, binding_progress, bottomLayout, toolbar);
    }
    // For example, if text and toolbar are both absent, id holds text's id when the block ends, so
    // only text is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
