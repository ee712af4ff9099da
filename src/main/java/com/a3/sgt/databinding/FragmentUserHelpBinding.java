/*
 * Holds direct references to the views of a form layout so callers avoid repeated lookups. Callers
 * either call inflate, which creates the RelativeLayout tree and then delegates to bind, or call
 * bind on a tree they already have. bind resolves each child by id in a fixed sequence and passes
 * them all to the private constructor. Two included sections, the toolbar and the type-and-device
 * spinners, are wrapped in their own binding objects rather than exposed as raw views. Every field
 * is final, so an instance is a fixed snapshot of the tree it was bound to.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUserHelpBinding implements ViewBinding {
  /**
   * Top of the bound tree; getRoot returns it, and every lookup in bind searches the views beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextDescription;

  @NonNull
  public final EditText editTextReadOnly;

  @NonNull
  public final TextView titleText;

  /**
   * Binding for an included toolbar section, built by passing the found view to
   * PartialHelpFormToolbarBinding.bind, so that section's own children are reached through this
   * object.
   */
  @NonNull
  public final PartialHelpFormToolbarBinding toolbar;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView textInstructionsTwo;

  @NonNull
  public final RelativeLayout container;

  /**
   * The one nullable field: bind does not fail when this view is absent, so callers must
   * null-check it before use.
   */
  @Nullable
  public final ScrollView scrollView;

  /**
   * Binding for an included section, built from the found view by
   * UserHelpTypeAndDeviceBinding.bind; its inner views are reached through this object.
   */
  @NonNull
  public final UserHelpTypeAndDeviceBinding layoutSpinners;

  @NonNull
  public final TextView textInstructionsOne;

  @NonNull
  public final TextInputLayout inputLayoutDescription;

  @NonNull
  public final TextInputLayout thirdTextInputLayout;

  @NonNull
  public final TextView textFaqLink;

  @NonNull
  public final TextView textAttachment;

  @NonNull
  public final TextView textFileTooBig;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteText;

  @NonNull
  public final ImageButton buttonAttach;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type
   * (six TextViews, three TextInputLayouts, two TextInputEditTexts), so a swap still compiles but
   * wires the wrong view to a field. Several parameter names differ from the fields they fill; for
   * example, subtitleText lands in textInstructionsTwo and closeButton in buttonAttach.
   */
  private FragmentUserHelpBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInput,
      @NonNull TextInputEditText secondTextInput, @NonNull EditText editText,
      @NonNull TextView titleText, @NonNull PartialHelpFormToolbarBinding toolbar,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView subtitleText,
      @NonNull RelativeLayout container, @Nullable ScrollView scrollView,
      @NonNull UserHelpTypeAndDeviceBinding typeAndDevice, @NonNull TextView descriptionText,
      @NonNull TextInputLayout secondTextInputLayout, @NonNull TextInputLayout thirdTextInputLayout,
      @NonNull TextView labelText, @NonNull TextView hintText, @NonNull TextView footerText,
      @NonNull MaterialAutoCompleteTextView autoCompleteText, @NonNull ImageButton closeButton,
      @NonNull LinearLayout linearContainer) {
    this.rootView = rootView;
    this.buttonSend = button;
    this.inputLayoutEmail = textInputLayout;
    this.editTextEmail = textInput;
    this.editTextDescription = secondTextInput;
    this.editTextReadOnly = editText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.checkBox = checkBox;
    this.textInstructionsTwo = subtitleText;
    this.container = container;
    this.scrollView = scrollView;
    this.layoutSpinners = typeAndDevice;
    this.textInstructionsOne = descriptionText;
    this.inputLayoutDescription = secondTextInputLayout;
    this.thirdTextInputLayout = thirdTextInputLayout;
    this.textFaqLink = labelText;
    this.textAttachment = hintText;
    this.textFileTooBig = footerText;
    this.autoCompleteText = autoCompleteText;
    this.buttonAttach = closeButton;
    this.linearContainer = linearContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters for the new
    // root, and the root itself is returned rather than the parent. Attaching is then done by
    // hand, so bind receives the layout's own root either way. attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(2131558784, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserHelpBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id, and a missing required view breaks out with
    // that id still set. The error after the block therefore names the first view not found, and
    // later views are never looked up once one fails.
    missingId: {
      id = 2131362055;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362228;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = 2131362428;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = 2131362429;
      TextInputEditText secondTextInput = ViewBindings.findChildViewById(rootView, id);
      if (secondTextInput == null) {
        break missingId;
      }

      id = 2131362542;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362548;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362760;
      // Looked up as a plain View because only its children are bound, through the nested binding
      // created just below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      PartialHelpFormToolbarBinding binding_toolbar = PartialHelpFormToolbarBinding.bind(toolbar);

      id = 2131363342;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131363343;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363453;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Optional view, may be null
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, 2131363544);

      id = 2131363624;
      View typeAndDevice = ViewBindings.findChildViewById(rootView, id);
      if (typeAndDevice == null) {
        break missingId;
      }
      UserHelpTypeAndDeviceBinding binding_typeAndDevice = UserHelpTypeAndDeviceBinding.bind(typeAndDevice);

      id = 2131363814;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131363836;
      TextInputLayout secondTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTextInputLayout == null) {
        break missingId;
      }

      id = 2131363837;
      TextInputLayout thirdTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextInputLayout == null) {
        break missingId;
      }

      id = 2131363845;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363846;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363857;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363871;
      MaterialAutoCompleteTextView autoCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText == null) {
        break missingId;
      }

      id = 2131364038;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131364044;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is given a tree whose
      // top view is another type, even though every lookup has already passed.
      return new FragmentUserHelpBinding((RelativeLayout) rootView, button, textInputLayout,
          textInput, secondTextInput, editText, titleText, binding_toolbar, checkBox, subtitleText,
          container, scrollView, binding_typeAndDevice, descriptionText, secondTextInputLayout,
          thirdTextInputLayout, labelText, hintText, footerText, autoCompleteText, closeButton,
          linearContainer);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
