/*
 * Implements ViewBinding by handing back the FrameLayout stored in its private rootView field as
 * the root.
 */
package com.a3.sgt.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemPlayerExtrasMoreItemsProgressBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
