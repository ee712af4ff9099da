/*
 * Implements ViewBinding by handing back the ConstraintLayout stored in its private rootView field
 * as the root.
 */
package com.a3.sgt.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMyAccountSubscriptionBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
