/*
 * Binds a password-reset layout whose root is a RelativeLayout. It holds back and reset buttons, a
 * form container, a password validation view, and two edit-text and text-input-layout pairs. bind
 * checks all eight views in order, throws naming the first missing id, and passes the found views
 * to a private constructor. The constructor stores its confirmInput and confirmLayout parameters
 * in the fields restorePasswordEditText and restorePasswordInputLayout. Those two fields therefore
 * hold the views found under the last two text-field ids that bind checks.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.PasswordValidationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRestorePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final PasswordValidationView passwordValidation;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  /**
   * Holds the edit text passed in as confirmInput, which bind finds under the id checked right
   * after passwordInput's.
   */
  @NonNull
  public final TextInputEditText restorePasswordEditText;

  /**
   * Holds the layout passed in as confirmLayout, found under the id checked after that edit
   * text's.
   */
  @NonNull
  public final TextInputLayout restorePasswordInputLayout;

  @NonNull
  public final MaterialButton resetButton;

  /**
   * Private; only bind creates instances, with every argument already checked as non-null.
   */
  private ActivityRestorePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton backButton, @NonNull LinearLayout formLayout,
      @NonNull PasswordValidationView passwordValidation,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputEditText confirmInput, @NonNull TextInputLayout confirmLayout,
      @NonNull MaterialButton resetButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.formLayout = formLayout;
    this.passwordValidation = passwordValidation;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    // Parameter and field names differ here, so the mapping of confirmInput and confirmLayout to
    // these fields must be kept when arguments are reordered.
    this.restorePasswordEditText = confirmInput;
    this.restorePasswordInputLayout = confirmLayout;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(2131558461, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestorePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a null result breaks out carrying that id. For
    // example, if every view up to passwordInput exists but confirmInput does not, the message
    // names confirmInput's resource, and the last two lookups never run.
    missingId: {
      id = 2131362164;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362772;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      // The register binding above looks up its password validation view under this same id.
      id = 2131363298;
      PasswordValidationView passwordValidation = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidation == null) {
        break missingId;
      }

      id = 2131363469;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = 2131363472;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131363473;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = 2131363474;
      TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = 2131363522;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new ActivityRestorePasswordBinding((RelativeLayout) rootView, backButton, formLayout,
          passwordValidation, passwordLayout, passwordInput, confirmInput, confirmLayout,
          resetButton);
    }
    // Reached only via a break; turns the failing id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
