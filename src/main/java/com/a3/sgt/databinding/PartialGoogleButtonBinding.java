/*
 * Wraps a LinearLayout root as a binding with no children to find; the root doubles as
 * googleButton.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PartialGoogleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout googleButton;

  private PartialGoogleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout googleButton) {
    this.rootView = rootView;
    this.googleButton = googleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialGoogleButtonBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a LinearLayout.
    LinearLayout googleButton = (LinearLayout) rootView;

    return new PartialGoogleButtonBinding((LinearLayout) rootView, googleButton);
  }
}
