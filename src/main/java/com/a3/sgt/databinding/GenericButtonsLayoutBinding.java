/*
 * Binds a LinearLayout with a positive and a negative MaterialButton. It offers bind only, which
 * GenericDialogFragmentLayoutBinding calls on the included buttons view it finds. bind looks up
 * both buttons in order and throws for the first one missing.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class GenericButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  private GenericButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericButtonsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the thrown message can name whichever button was absent; the
    // negative button is not checked if the positive one fails.
    missingId: {
      id = 2131363365;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = 2131363560;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the included view is not a LinearLayout.
      return new GenericButtonsLayoutBinding((LinearLayout) rootView, positiveButton,
          negativeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
