/*
 * Binds the activity_change_email layout. It holds two input and layout pairs, one for the new
 * email and one for its confirmation, plus a submit button and a toolbar. inflate builds the tree
 * detached, attaches it to the parent only on request, and then binds it. bind resolves each id in
 * order and throws naming the first missing one. Field names are shorter than the view ids, and
 * the constructor maps one to the other.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds change_email_input. emailLayout holds change_email_layout.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Holds change_email_submit_button.
   */
  @NonNull
  public final MaterialButton submitButton;

  /**
   * Holds confirm_email_input. confirmLayout holds confirm_email_layout.
   */
  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final Toolbar changeEmailToolbar;

  /**
   * Private, so instances come only from bind, once all six views are found.
   */
  private ActivityChangeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText changeEmailInput, @NonNull TextInputLayout changeEmailLayout,
      @NonNull MaterialButton changeEmailSubmitButton,
      @NonNull TextInputEditText confirmEmailInput, @NonNull TextInputLayout confirmEmailLayout,
      @NonNull Toolbar changeEmailToolbar) {
    this.rootView = rootView;
    this.emailInput = changeEmailInput;
    this.emailLayout = changeEmailLayout;
    this.submitButton = changeEmailSubmitButton;
    this.confirmInput = confirmEmailInput;
    this.confirmLayout = confirmEmailLayout;
    this.changeEmailToolbar = changeEmailToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater. When attachToParent is true it is added below, so
    // the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id left on the missing view. Finishing the block means all
    // six were found.
    missingId: {
      id = R.id.change_email_input;
      TextInputEditText changeEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailInput == null) {
        break missingId;
      }

      id = R.id.change_email_layout;
      TextInputLayout changeEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailLayout == null) {
        break missingId;
      }

      id = R.id.change_email_submit_button;
      MaterialButton changeEmailSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailSubmitButton == null) {
        break missingId;
      }

      id = R.id.confirm_email_input;
      TextInputEditText confirmEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailInput == null) {
        break missingId;
      }

      id = R.id.confirm_email_layout;
      TextInputLayout confirmEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLayout == null) {
        break missingId;
      }

      // Uses the shared toolbar id, not a change_email id.
      id = R.id.toolbar;
      Toolbar changeEmailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityChangeEmailBinding((ConstraintLayout) rootView, changeEmailInput,
          changeEmailLayout, changeEmailSubmitButton, confirmEmailInput, confirmEmailLayout,
          changeEmailToolbar);
    }
    // getResourceName gives the readable name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
