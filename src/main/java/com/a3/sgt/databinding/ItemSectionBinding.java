/*
 * Keeps a ConstraintLayout root and returns it from getRoot, the only member of ViewBinding
 * implemented here.
 */
package com.a3.sgt.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSectionBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
