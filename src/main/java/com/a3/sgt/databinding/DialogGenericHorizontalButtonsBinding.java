/*
 * Exposes a ConstraintLayout as a view binding root; getRoot returns the rootView field as it
 * stands.
 */
package com.a3.sgt.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogGenericHorizontalButtonsBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
