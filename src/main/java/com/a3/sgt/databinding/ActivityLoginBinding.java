/*
 * Binds the activity_login layout: a FrameLayout root with email and password inputs and their
 * wrapping layouts, a submit button, three text views, a social-buttons sub-layout and a toolbar.
 * bind checks ten child ids in a fixed order and throws a NullPointerException naming the first
 * one missing. It wraps the social-buttons sub-layout in its own binding. The constructor takes
 * parameters named after the ids and stores them in fields with different names.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view found under R.id.emailSubmitButton.
   */
  @NonNull
  public final MaterialButton submitButton;

  /**
   * The editable email field; its TextInputLayout wrapper is emailLayout.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Filled from the view found under R.id.forgotPasswordTextView.
   */
  @NonNull
  public final TextView linkText;

  /**
   * The editable password field; its wrapper is passwordLayout.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Filled from the view found under R.id.signUpLabelTextView.
   */
  @NonNull
  public final TextView helperText;

  /**
   * Filled from the view found under R.id.signUpTextView.
   */
  @NonNull
  public final TextView registerText;

  /**
   * Binding for the sub-layout found under R.id.socialButtonsPartial, not the raw View.
   */
  @NonNull
  public final PartialSocialButtonsBinding socialButtons;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Three TextView parameters and two TextInputEditText parameters share types. Swapping any pair
   * would compile and put views into the wrong fields, so argument order must match the field
   * assignments below.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton emailSubmitButton, @NonNull TextInputEditText emailTextField,
      @NonNull TextInputLayout emailTextLayout, @NonNull TextView forgotPasswordTextView,
      @NonNull TextInputEditText passwordTextField,
      @NonNull TextInputLayout passwordTextLayout, @NonNull TextView signUpLabelTextView,
      @NonNull TextView signUpTextView, @NonNull PartialSocialButtonsBinding socialButtonsPartial,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.submitButton = emailSubmitButton;
    this.emailInput = emailTextField;
    this.emailLayout = emailTextLayout;
    this.linkText = forgotPasswordTextView;
    this.passwordInput = passwordTextField;
    this.passwordLayout = passwordTextLayout;
    this.helperText = signUpLabelTextView;
    this.registerText = signUpTextView;
    this.socialButtons = socialButtonsPartial;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes layout params, and the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Order decides the message. If passwordTextField and toolbar are both missing,
    // passwordTextField is named, because its break ends the block first.
    missingId: {
      id = R.id.emailSubmitButton;
      MaterialButton emailSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSubmitButton == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      TextInputEditText emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.emailTextLayout;
      TextInputLayout emailTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTextView;
      TextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      TextInputEditText passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.passwordTextLayout;
      TextInputLayout passwordTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextLayout == null) {
        break missingId;
      }

      id = R.id.signUpLabelTextView;
      TextView signUpLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpLabelTextView == null) {
        break missingId;
      }

      id = R.id.signUpTextView;
      TextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
        break missingId;
      }

      id = R.id.socialButtonsPartial;
      View socialButtonsPartial = ViewBindings.findChildViewById(rootView, id);
      if (socialButtonsPartial == null) {
        break missingId;
      }
      // Runs only after the social-buttons root is found; its own bind handles the children of
      // that sub-layout.
      PartialSocialButtonsBinding binding_socialButtonsPartial = PartialSocialButtonsBinding.bind(socialButtonsPartial);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityLoginBinding((FrameLayout) rootView, emailSubmitButton, emailTextField,
          emailTextLayout, forgotPasswordTextView, passwordTextField, passwordTextLayout,
          signUpLabelTextView, signUpTextView, binding_socialButtonsPartial, toolbar);
    }
    // Uses the full resource name of the id held at the break, for example the toolbar id when
    // only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
