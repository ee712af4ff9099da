/*
 * Binds a password-reminder layout with a ConstraintLayout root, exposing a submit button, an
 * email edit text and its layout, a message text and a toolbar. Both inflate overloads pass the
 * new root to bind. bind looks up each view in order and either returns the binding or throws with
 * the name of the first missing id.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRememberPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after all five views were found.
   */
  private ActivityRememberPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton submitButton, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull TextView messageText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRememberPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attachment, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRememberPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(2131558460, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRememberPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so a break carries the id that failed. For example, if the
    // submit button is found but the email input is not, the message names the email input's
    // resource, and the remaining views are never looked up.
    missingId: {
      id = 2131363462;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131363463;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131363464;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = 2131363465;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The programming, register and search bindings look up their toolbar under this same id.
      id = 2131363913;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRememberPasswordBinding((ConstraintLayout) rootView, submitButton,
          emailInput, emailLayout, messageText, toolbar);
    }
    // Reached only via a break; gives the exception a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
