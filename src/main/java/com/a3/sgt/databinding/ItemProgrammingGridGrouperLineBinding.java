/*
 * Implements ViewBinding over a ConstraintLayout root field that getRoot returns as stored.
 */
package com.a3.sgt.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemProgrammingGridGrouperLineBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
