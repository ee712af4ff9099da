/*
 * Holds a ConstraintLayout reference and returns it from getRoot as the ViewBinding root; it
 * declares no child view fields.
 */
package com.a3.sgt.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAggregatorVerticalRowBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
