/*
 * Wraps a layout whose root is a ConstraintLayout in typed references to two PinLayouts, two
 * LinearLayouts, a TextView, a Toolbar and two nested bindings. Both inflate overloads end in
 * bind. bind looks up the eight children in a fixed order and wraps the button and progress views
 * in their own bindings. It returns a holder only when every lookup succeeds; otherwise it throws
 * with the first missing id's resource name. The constructor stores the lookups under field names
 * that differ from bind's local names.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.PinLayout;

public final class ActivityProfileChangePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This comes from bind's currentPinLayout lookup, id 2131362127.
   */
  @NonNull
  public final PinLayout firstPinLayout;

  /**
   * This comes from bind's newPinLayout lookup, id 2131362128.
   */
  @NonNull
  public final PinLayout secondPinLayout;

  /**
   * This comes from bind's containerNewPin lookup, id 2131362129.
   */
  @NonNull
  public final LinearLayout pinContainer;

  /**
   * This is a nested binding wrapped by PartialEditUserButtonsBinding.bind once its view is found.
   */
  @NonNull
  public final PartialEditUserButtonsBinding editUserButtons;

  @NonNull
  public final PartialFullScreenProgressViewBinding fullScreenProgress;

  /**
   * This is typed as a LinearLayout here, unlike the plain-View separators held by
   * ActivityNewProfileBinding.
   */
  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final TextView textCurrentPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument names differ from the fields: currentPinLayout goes to firstPinLayout,
   * newPinLayout to secondPinLayout, and containerNewPin to pinContainer. Swapping the two
   * PinLayout arguments would silently swap the fields.
   */
  private ActivityProfileChangePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinLayout currentPinLayout, @NonNull PinLayout newPinLayout,
      @NonNull LinearLayout containerNewPin, @NonNull PartialEditUserButtonsBinding editUserButtons,
      @NonNull PartialFullScreenProgressViewBinding fullScreenProgress,
      @NonNull LinearLayout separator, @NonNull TextView textCurrentPassword,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.firstPinLayout = currentPinLayout;
    this.secondPinLayout = newPinLayout;
    this.pinContainer = containerNewPin;
    this.editUserButtons = editUserButtons;
    this.fullScreenProgress = fullScreenProgress;
    this.separator = separator;
    this.textCurrentPassword = textCurrentPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The addView call below is what
    // attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131558456, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileChangePinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in ascending id order. If the second pin layout and the text view are both
      // missing, the break at 2131362128 leaves id there, and only that one is reported.
      id = 2131362127;
      PinLayout currentPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPinLayout == null) {
        break missingId;
      }

      id = 2131362128;
      PinLayout newPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPinLayout == null) {
        break missingId;
      }

      id = 2131362129;
      LinearLayout containerNewPin = ViewBindings.findChildViewById(rootView, id);
      if (containerNewPin == null) {
        break missingId;
      }

      id = 2131362762;
      // Each of the two nested bindings is looked up as a plain View and wrapped right away. The
      // button binding is therefore built before the progress view's id is even checked.
      View editUserButtons = ViewBindings.findChildViewById(rootView, id);
      if (editUserButtons == null) {
        break missingId;
      }
      PartialEditUserButtonsBinding binding_editUserButtons = PartialEditUserButtonsBinding.bind(editUserButtons);

      // This id matches the fullScreenProgress lookups in the other bindings of this document.
      id = 2131362763;
      View fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }
      PartialFullScreenProgressViewBinding binding_fullScreenProgress = PartialFullScreenProgressViewBinding.bind(fullScreenProgress);

      id = 2131363368;
      LinearLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131363369;
      TextView textCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPassword == null) {
        break missingId;
      }

      // This is the same toolbar id that the other toolbar lookups in this document use.
      id = 2131363913;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups pass. A root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityProfileChangePinBinding((ConstraintLayout) rootView, currentPinLayout,
          newPinLayout, containerNewPin, binding_editUserButtons, binding_fullScreenProgress,
          separator, textCurrentPassword, toolbar);
    }
    // This line is reached only by a break. getResourceName turns the failing id into its resource
    // name, and it throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
