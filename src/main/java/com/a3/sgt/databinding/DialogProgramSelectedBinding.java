/*
 * Binds a dialog showing a selected program: a close toolbar include, channel badge, label, logo,
 * title and description, three linear containers and five buttons. inflate creates the layout and
 * defers to bind. bind resolves the toolbar include first, wrapping it in its own binding. It then
 * fetches the remaining twelve views in ascending id order and throws with the resource name of
 * the first one missing. The constructor takes its arguments in yet another order, so field
 * assignment follows parameter position only.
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

import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.google.android.material.button.MaterialButton;

public final class DialogProgramSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final MaterialButton fifthButton;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final CustomRowLabelView labelView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PartialRightCloseToolbarBinding toolbar;

  /**
   * The parameter order matches neither the lookup order in bind nor the field declaration order.
   * Callers must pass views by position: for example, fifthButton comes right after firstContainer
   * and before fourthButton.
   */
  private DialogProgramSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRowChannelBadgeView channelBadge, @NonNull TextView descriptionText,
      @NonNull MaterialButton firstButton, @NonNull LinearLayout firstContainer,
      @NonNull MaterialButton fifthButton,
      @NonNull MaterialButton fourthButton, @NonNull CustomRowLabelView labelView,
      @NonNull ImageView logoImage, @NonNull MaterialButton secondButton,
      @NonNull LinearLayout secondContainer, @NonNull MaterialButton thirdButton,
      @NonNull LinearLayout thirdContainer, @NonNull TextView titleText,
      @NonNull PartialRightCloseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.channelBadge = channelBadge;
    this.descriptionText = descriptionText;
    this.firstButton = firstButton;
    this.firstContainer = firstContainer;
    this.fifthButton = fifthButton;
    this.fourthButton = fourthButton;
    this.labelView = labelView;
    this.logoImage = logoImage;
    this.secondButton = secondButton;
    this.secondContainer = secondContainer;
    this.thirdButton = thirdButton;
    this.thirdContainer = thirdContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgramSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root for bind; the explicit addView then
    // attaches it to parent when requested.
    View root = inflater.inflate(2131558571, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgramSelectedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // The toolbar include is resolved first. Its absence is reported before any other missing
    // view, and its binding is built before any later lookup is checked.
    missingId: {
      id = 2131363281;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If a later lookup fails, this toolbar binding is discarded and the method throws instead.
      PartialRightCloseToolbarBinding binding_toolbar = PartialRightCloseToolbarBinding.bind(toolbar);

      id = 2131363370;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131363371;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131363372;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131363373;
      CustomRowLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The containers and buttons are looked up interleaved, first and second container, then
      // first button, third container, then second through fifth button, following their id order
      // rather than their grouping.
      id = 2131363374;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = 2131363375;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = 2131363376;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131363377;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = 2131363378;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131363379;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131363380;
      MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = 2131363381;
      MaterialButton fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = 2131363382;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. Several
      // parameters share a type, such as five MaterialButtons and three LinearLayouts, so a
      // misordered argument would compile and silently swap views.
      return new DialogProgramSelectedBinding((ConstraintLayout) rootView, channelBadge,
          descriptionText, firstButton, firstContainer, fifthButton, fourthButton,
          labelView, logoImage, secondButton, secondContainer, thirdButton, thirdContainer,
          titleText, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
