/*
 * Implements ViewBinding over a ConstraintLayout root, which getRoot returns from a private field
 * with no lookups.
 */
package com.a3.sgt.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemGenreBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
