/*
 * Binds a registration-form layout whose root is a RelativeLayout. It exposes fourteen views and a
 * nested binding for an included social-buttons layout. The views include separate edit-text and
 * text-input-layout fields for email, password and confirmation, two spinners, and a password
 * validation view. Construction happens only through bind, which both inflate overloads reach.
 * bind checks each required id in turn and throws, naming the first absent one. All fields are
 * final, so once bound the same view references are returned for the life of the binding.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.spinner.MaterialSpinner;
import com.a3.sgt.ui.widget.CrumbTrailListView;
import com.a3.sgt.ui.widget.PasswordValidationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only holds a reference to this widget; it sets no data or listeners on it or on
   * any other view.
   */
  @NonNull
  public final CrumbTrailListView crumbTrail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PasswordValidationView passwordValidation;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialSpinner countrySpinner;

  /**
   * The edit text and its surrounding TextInputLayout are separate fields found under separate
   * ids, so both ids must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialSpinner languageSpinner;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputLayout confirmLayout;

  /**
   * Views of the included social-buttons layout are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final PartialSocialButtonsBinding socialButtons;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; it only stores the references bind has already checked as non-null.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull CrumbTrailListView crumbTrail, @NonNull TextView titleText,
      @NonNull PasswordValidationView passwordValidation, @NonNull MaterialButton submitButton,
      @NonNull MaterialSpinner countrySpinner, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull MaterialSpinner languageSpinner,
      @NonNull TextView helperText, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText confirmInput,
      @NonNull TextInputLayout confirmLayout, @NonNull PartialSocialButtonsBinding socialButtons,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.crumbTrail = crumbTrail;
    this.titleText = titleText;
    this.passwordValidation = passwordValidation;
    this.submitButton = submitButton;
    this.countrySpinner = countrySpinner;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.languageSpinner = languageSpinner;
    this.helperText = helperText;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
    this.socialButtons = socialButtons;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is always the layout's root;
    // attaching, when asked for, is done on the next lines.
    View root = inflater.inflate(2131558458, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so a null result breaks out with that view's id. For
    // example, if passwordInput is present but passwordLayout is missing, id holds the
    // passwordLayout id, nothing after it is looked up, and the message names that resource.
    missingId: {
      id = 2131362243;
      CrumbTrailListView crumbTrail = ViewBindings.findChildViewById(rootView, id);
      if (crumbTrail == null) {
        break missingId;
      }

      id = 2131362988;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The restore-password binding below looks up its password validation view under this same
      // id.
      id = 2131363298;
      PasswordValidationView passwordValidation = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidation == null) {
        break missingId;
      }

      id = 2131363429;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131363430;
      MaterialSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = 2131363432;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131363433;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = 2131363437;
      MaterialSpinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = 2131363442;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = 2131363443;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131363444;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = 2131363450;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = 2131363451;
      TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = 2131363607;
      View socialButtons = ViewBindings.findChildViewById(rootView, id);
      if (socialButtons == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the included layout lacks one of its required
      // children, after this lookup has succeeded.
      PartialSocialButtonsBinding binding_socialButtons = PartialSocialButtonsBinding.bind(socialButtons);

      // The programming, remember-password and search bindings look up their toolbar under this
      // same id.
      id = 2131363913;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type makes this cast throw
      // ClassCastException once every lookup has passed.
      return new ActivityRegisterBinding((RelativeLayout) rootView, crumbTrail, titleText,
          passwordValidation, submitButton, countrySpinner, emailInput, emailLayout,
          languageSpinner, helperText, passwordInput, passwordLayout, confirmInput, confirmLayout,
          binding_socialButtons, toolbar);
    }
    // Only reached via a break; the resource name makes the message identify the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
