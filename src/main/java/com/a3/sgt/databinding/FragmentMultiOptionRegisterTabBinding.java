/*
 * Binds a registration tab layout whose root is typed as plain View, with an icon, three text
 * views and several containers. bind requires six children and also looks up secondLayout and
 * relativeContainer without requiring them, so those two fields can be null and must be checked
 * before use. A required child that is not found throws with its resource name; the optional
 * lookups never change id and so never reach that message.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMultiOptionRegisterTabBinding implements ViewBinding {
  /**
   * Kept as View rather than a container type, so bind performs no cast on the root and cannot
   * fail on its type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout firstLayout;

  /**
   * Null when the inflated layout has no view with this id; every other field except
   * relativeContainer is guaranteed non-null.
   */
  @Nullable
  public final ConstraintLayout secondLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout linearContainer;

  @Nullable
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView redTitle;

  @NonNull
  public final TextView description;

  /**
   * The descriptionText argument is stored as description and titleText as redTitle.
   */
  private FragmentMultiOptionRegisterTabBinding(@NonNull View rootView,
      @NonNull TextView descriptionText, @NonNull AppCompatImageView iconImage,
      @NonNull ConstraintLayout firstLayout, @Nullable ConstraintLayout secondLayout,
      @NonNull LinearLayout linearContainer, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @Nullable RelativeLayout relativeContainer) {
    this.rootView = rootView;
    this.description = descriptionText;
    this.iconImage = iconImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.linearContainer = linearContainer;
    this.subtitleText = subtitleText;
    this.redTitle = titleText;
    this.relativeContainer = relativeContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiOptionRegisterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558739, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiOptionRegisterTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each required lookup so the failure message names the right view.
      id = 2131362302;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131363170;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363171;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, 2131363217);

      // Required lookups resume after the optional one; an absent secondLayout does not stop
      // binding.
      id = 2131363221;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131363364;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363428;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, 2131363456);

      // rootView is passed as is, with no cast, matching the View-typed field.
      return new FragmentMultiOptionRegisterTabBinding(rootView, descriptionText, iconImage,
          firstLayout, secondLayout, linearContainer, subtitleText, titleText, relativeContainer);
    }
    // For example, if the description text and icon are found but the first layout is not, id
    // holds the first layout's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
