/*
 * Exposes a ConstraintLayout as the binding root through getRoot, returning the rootView field as
 * held.
 */
package com.a3.sgt.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PartialMarketingHeaderLogoBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
