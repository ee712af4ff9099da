/*
 * Binds a layout with a LinearLayout root to a primary and a secondary button, with the root also
 * exposed as buttonContainer. bind only searches for the two buttons. It throws with the resource
 * name of the first one missing, and the class provides no inflate factory.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class PartialEditUserButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind obtains it by casting the root.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  private PartialEditUserButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEditUserButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException rather than a missing-view error. Both breaks follow an assignment to
      // id, so it is set whenever the error path runs.
      LinearLayout buttonContainer = (LinearLayout) rootView;

      id = 2131362417;
      // If this lookup fails, the secondary button is never searched and the message names the
      // primary id.
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362426;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new PartialEditUserButtonsBinding((LinearLayout) rootView, buttonContainer,
          primaryButton, secondaryButton);
    }
    // Converts the id of the first missing button into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
