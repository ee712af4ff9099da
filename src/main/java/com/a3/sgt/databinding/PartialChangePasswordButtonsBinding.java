/*
 * Binds a two-button layout with a LinearLayout root. bind finds the cancel button and then the
 * confirm button by id, stopping and throwing at the first one missing. Only bind is provided, so
 * the view must already be inflated.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;
import com.google.android.material.button.MaterialButton;

public final class PartialChangePasswordButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton submitButton;

  private PartialChangePasswordButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    // The confirm button located in bind is exposed under the name submitButton.
    this.submitButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialChangePasswordButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel id comes from the imported R class, while the confirm id below is given as a
      // literal.
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131363523;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new PartialChangePasswordButtonsBinding((LinearLayout) rootView, cancelButton,
          confirmButton);
    }
    // id holds the cancel id if the first lookup failed, or the confirm id if the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
