/*
 * Binds the edit-user form layout to typed view references. inflate parses the layout without
 * attaching it, adds the result to the parent if asked, and passes it to bind. bind casts the root
 * to RelativeLayout and looks up each required descendant by id in a fixed order, wrapping the
 * included buttons and avatar layouts in their own binding classes. The instance is built only
 * when every lookup succeeds. The first missing view ends the search with a NullPointerException
 * that names that view's resource.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.spinner.MaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final reference per required form view, plus nested bindings for two sub-layouts. The
 * constructor is private, so instances come only from inflate or bind.
 */
public final class FragmentEditUserDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from the same cast root that becomes rootView, so it is the root RelativeLayout
   * itself, not a child of it.
   */
  @NonNull
  public final RelativeLayout formContainer;

  /**
   * Views inside the included buttons layout are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final PartialEditUserButtonsBinding buttonsLayout;

  @NonNull
  public final MaterialSpinner daySelector;

  @NonNull
  public final MaterialSpinner monthSelector;

  @NonNull
  public final MaterialSpinner yearSelector;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final MaterialSpinner genderSelector;

  @NonNull
  public final NestedScrollView snackbarContainer;

  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * Holds a TextInputLayout, not a button widget, so callers get the layout wrapper's API;
   * editPhoneButton is typed the same way.
   */
  @NonNull
  public final TextInputLayout editEmailButton;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout editPhoneButton;

  @NonNull
  public final LayoutEditUserDataAvatarBinding avatarLayout;

  /**
   * Filled by the last lookup in bind and passed to the constructor as its final argument, named
   * title there.
   */
  @NonNull
  public final TextView birthdayErrorText;

  /**
   * Several arguments share a type, such as four MaterialSpinners and three TextInputEditTexts.
   * Swapping two of them at the call in bind would still compile and would silently bind the wrong
   * views.
   */
  private FragmentEditUserDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull PartialEditUserButtonsBinding buttons,
      @NonNull MaterialSpinner spinner1, @NonNull MaterialSpinner spinner2,
      @NonNull MaterialSpinner spinner3, @NonNull TextInputEditText input1,
      @NonNull TextInputLayout inputLayout1, @NonNull MaterialSpinner spinner4,
      @NonNull NestedScrollView scrollView, @NonNull TextInputEditText input2,
      @NonNull TextInputLayout inputLayout2, @NonNull TextInputEditText input3,
      @NonNull TextInputLayout inputLayout3, @NonNull LayoutEditUserDataAvatarBinding avatar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.formContainer = layout;
    this.buttonsLayout = buttons;
    this.daySelector = spinner1;
    this.monthSelector = spinner2;
    this.yearSelector = spinner3;
    this.nameEditText = input1;
    this.nameInputLayout = inputLayout1;
    this.genderSelector = spinner4;
    this.snackbarContainer = scrollView;
    this.emailEditText = input2;
    this.editEmailButton = inputLayout2;
    this.phoneEditText = input3;
    this.editPhoneButton = inputLayout3;
    this.avatarLayout = avatar;
    this.birthdayErrorText = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater so it returns the inflated root rather than the parent, which is
   * the view bind needs. When attachToParent is true, the root is added to parent afterwards.
   */
  @NonNull
  public static FragmentEditUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558725, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserDataBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout fails with ClassCastException here, before any child
    // lookup.
    RelativeLayout layout = (RelativeLayout) rootView;

    int id;
    // Any failed lookup breaks straight out of this labeled block to the error code below. id is
    // assigned before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = 2131362089;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // The sub-binding is created as soon as its root is found. A view missing inside the buttons
      // layout therefore throws from that bind before any later lookup here runs.
      PartialEditUserButtonsBinding binding_buttons = PartialEditUserButtonsBinding.bind(buttons);

      id = 2131362413;
      MaterialSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = 2131362414;
      MaterialSpinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = 2131362415;
      MaterialSpinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = 2131362418;
      TextInputEditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = 2131362419;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = 2131362420;
      MaterialSpinner spinner4 = ViewBindings.findChildViewById(rootView, id);
      if (spinner4 == null) {
        break missingId;
      }

      id = 2131362421;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362422;
      TextInputEditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = 2131362423;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = 2131362424;
      TextInputEditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = 2131362425;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = 2131362749;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // As with the buttons layout, a missing view inside the avatar layout throws from this
      // nested bind. The birthday error text lookup then never runs.
      LayoutEditUserDataAvatarBinding binding_avatar = LayoutEditUserDataAvatarBinding.bind(avatar);

      id = 2131363827;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is passed twice, as
      // rootView and as formContainer.
      return new FragmentEditUserDataBinding((RelativeLayout) rootView, layout, binding_buttons,
          spinner1, spinner2, spinner3, input1, inputLayout1, spinner4, scrollView, input2,
          inputLayout2, input3, inputLayout3, binding_avatar, title);
    }
    // Turns the id left by the failed step into a resource name for the message. For example, if
    // the year spinner lookup returns null, id still holds that third spinner id, and that
    // resource's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
