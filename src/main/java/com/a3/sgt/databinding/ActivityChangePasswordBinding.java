/*
 * Binds the activity_change_password layout. It holds a nested binding for the buttons include, a
 * show-password checkbox, the password and confirmation input and layout pairs, a
 * PasswordValidationView, a hint text and a toolbar. inflate builds the tree detached, attaches it
 * to the parent only on request, and then binds it. bind resolves the ids in a fixed order, stops
 * at the first missing one and throws with its name. Most field names differ from the view ids,
 * and the constructor is where they are paired.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.ui.widget.PasswordValidationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the change_password_buttons include, so its inner views are validated by
   * that binding's own bind.
   */
  @NonNull
  public final PartialChangePasswordButtonsBinding buttons;

  /**
   * Holds change_password_checkbox.
   */
  @NonNull
  public final AppCompatCheckBox showPasswordBox;

  /**
   * Holds change_password_input. passwordLayout holds change_password_layout.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Holds change_password_validation_view.
   */
  @NonNull
  public final PasswordValidationView passwordValidation;

  @NonNull
  public final TextView changePasswordVerificationHint;

  /**
   * Holds confirm_password_input. repasswordInputlayout holds confirm_password_layout.
   */
  @NonNull
  public final TextInputEditText repasswordEdittext;

  @NonNull
  public final TextInputLayout repasswordInputlayout;

  @NonNull
  public final Toolbar changePasswordToolbar;

  /**
   * Private, so callers get instances only through bind, with every view already found non-null.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialChangePasswordButtonsBinding changePasswordButtons,
      @NonNull AppCompatCheckBox changePasswordCheckbox,
      @NonNull TextInputEditText changePasswordInput,
      @NonNull TextInputLayout changePasswordLayout,
      @NonNull PasswordValidationView changePasswordValidationView,
      @NonNull TextView changePasswordVerificationHint,
      @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull Toolbar changePasswordToolbar) {
    this.rootView = rootView;
    this.buttons = changePasswordButtons;
    this.showPasswordBox = changePasswordCheckbox;
    this.passwordInput = changePasswordInput;
    this.passwordLayout = changePasswordLayout;
    this.passwordValidation = changePasswordValidationView;
    this.changePasswordVerificationHint = changePasswordVerificationHint;
    this.repasswordEdittext = confirmPasswordInput;
    this.repasswordInputlayout = confirmPasswordLayout;
    this.changePasswordToolbar = changePasswordToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is attached by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the failing id, for the message below.
    missingId: {
      id = R.id.change_password_buttons;
      // Fetched as a plain View because it is the root of an include. Its typed children come from
      // the nested bind.
      View changePasswordButtons = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButtons == null) {
        break missingId;
      }
      // A view missing inside the include makes this nested bind throw before the later ids here
      // are checked.
      PartialChangePasswordButtonsBinding binding_changePasswordButtons = PartialChangePasswordButtonsBinding.bind(changePasswordButtons);

      id = R.id.change_password_checkbox;
      AppCompatCheckBox changePasswordCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCheckbox == null) {
        break missingId;
      }

      id = R.id.change_password_input;
      TextInputEditText changePasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordInput == null) {
        break missingId;
      }

      id = R.id.change_password_layout;
      TextInputLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.change_password_validation_view;
      PasswordValidationView changePasswordValidationView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordValidationView == null) {
        break missingId;
      }

      id = R.id.change_password_verification_hint;
      TextView changePasswordVerificationHint = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordVerificationHint == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      // Uses the shared toolbar id, not a change_password id.
      id = R.id.toolbar;
      Toolbar changePasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordToolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires a ConstraintLayout root.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView,
          binding_changePasswordButtons, changePasswordCheckbox, changePasswordInput,
          changePasswordLayout, changePasswordValidationView, changePasswordVerificationHint,
          confirmPasswordInput, confirmPasswordLayout, changePasswordToolbar);
    }
    // Converts the failing numeric id to its resource name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
