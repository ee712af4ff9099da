/*
 * Binds the fragment_profile_parental layout: a ConstraintLayout root with two LinearLayout
 * containers, a PinLayout, an icon, a title, a description and two included layouts. bind looks up
 * each id in a fixed order. The two includes, recover_pin_layout and parental_options, are found
 * as plain views and wrapped at once by their own binding classes. The first absent id stops the
 * pass with a NullPointerException naming it, so a built instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.ui.widget.PinLayout;

public final class FragmentProfileParentalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the recover_pin_layout include, not the view itself.
   */
  @NonNull
  public final LayoutRecoverPinBinding recoverPinLayout;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LayoutParentalControlOptionsBinding parentalOptions;

  /**
   * Holds the PinLayout found by pin_layout. The field name differs from both the id and the
   * constructor parameter pinLayout.
   */
  @NonNull
  public final PinLayout parentalControlEdittext;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  private FragmentProfileParentalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRecoverPinBinding recoverPinLayout, @NonNull LinearLayout firstContainer,
      @NonNull LinearLayout secondContainer,
      @NonNull LayoutParentalControlOptionsBinding parentalOptions, @NonNull PinLayout pinLayout,
      @NonNull ImageView iconView, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.recoverPinLayout = recoverPinLayout;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.parentalOptions = parentalOptions;
    this.parentalControlEdittext = pinLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileParentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the new root. addView then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_profile_parental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileParentalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.recover_pin_layout;
      View recoverPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoverPinLayout == null) {
        break missingId;
      }
      // Wrapped right away, before any other id is checked, so this nested bind runs even when a
      // later lookup fails.
      LayoutRecoverPinBinding binding_recoverPinLayout
          = LayoutRecoverPinBinding.bind(recoverPinLayout);

      id = R.id.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.parental_options;
      View parentalOptions = ViewBindings.findChildViewById(rootView, id);
      if (parentalOptions == null) {
        break missingId;
      }
      // Same wrapping as above for the second include. It runs only after the first three lookups
      // have passed.
      LayoutParentalControlOptionsBinding binding_parentalOptions
          = LayoutParentalControlOptionsBinding.bind(parentalOptions);

      id = R.id.pin_layout;
      PinLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      // The icon and the title use parental_-prefixed ids, so a layout with plain icon_view or
      // title_text fails here.
      id = R.id.parental_icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.parental_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // pinLayout fills the parentalControlEdittext position. Arguments go by position and types
      // repeat, so the order must match the constructor.
      return new FragmentProfileParentalBinding((ConstraintLayout) rootView,
          binding_recoverPinLayout, firstContainer, secondContainer, binding_parentalOptions,
          pinLayout, iconView, titleText, descriptionText);
    }
    // Example: with description_text absent, all seven earlier lookups pass and id names
    // description_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
