/*
 * Binds the views of one inflated layout to typed fields. inflate creates the layout and hands its
 * root to bind, which looks up each required child by id and passes them to the private
 * constructor. The root must be a ConstraintLayout, and it is both what getRoot returns and the
 * content field. A missing child stops the lookup and raises an exception that names that id.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PackageOfferViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView redTitle;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Stores the views without checks; bind only calls it after every lookup has returned a non-null
   * view.
   */
  private PackageOfferViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView oldPrice, @NonNull LinearLayout badgeContainer,
      @NonNull ConstraintLayout content, @NonNull TextView price, @NonNull TextView description) {
    this.rootView = rootView;
    // title is the view of id description (the offer's promo text), redTitle that of id red_title.
    this.redTitle = description;
    this.badgeContainer = badgeContainer;
    this.content = content;
    this.price = price;
    this.title = oldPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is added to the parent only through addView below;
    // bind runs in both cases.
    View root = inflater.inflate(2131559046, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageOfferViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break the variable still holds the id that
    // was not found.
    missingId: {
      id = 2131362302;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = 2131363221;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      // The root itself serves as content; this cast and the one in the constructor call throw
      // ClassCastException if the root is another view type.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = 2131363364;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = 2131363428;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new PackageOfferViewBinding((ConstraintLayout) rootView, oldPrice, badgeContainer,
          content, price, description);
    }
    // getResourceName turns the numeric id into its resource name, so a failed price lookup
    // reports the name of the id set just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
