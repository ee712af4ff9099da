/*
 * Holds typed references to the views of one layout whose root is a LinearLayout: an old price, a
 * price, a description, a plan container and a title, with the root also exposed as
 * offerContainer. inflate builds the view tree unattached, adds it to the parent only when asked,
 * and passes the new root to bind. bind looks up each required child by id in a fixed order. It
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class PackageOfferCrossgradeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oldPrice;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout offerContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout planContainer;

  @NonNull
  public final TextView title;

  private PackageOfferCrossgradeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oldPrice, @NonNull LinearLayout offerContainer, @NonNull TextView price,
      @NonNull TextView description, @NonNull LinearLayout planContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.oldPrice = oldPrice;
    this.offerContainer = offerContainer;
    this.price = price;
    this.description = description;
    this.planContainer = planContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageOfferCrossgradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means inflate returns the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(2131559045, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageOfferCrossgradeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the
    // first id that was not found. For example, if the old price is found but the price is not,
    // the message names the price id and the later ids are never searched.
    missingId: {
      id = 2131362302;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout offerContainer = (LinearLayout) rootView;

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

      id = 2131363612;
      LinearLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PackageOfferCrossgradeViewBinding((LinearLayout) rootView, oldPrice,
          offerContainer, price, description, planContainer, title);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
