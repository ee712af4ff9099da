/*
 * Exposes a FrameLayout as the binding root through getRoot, returning the rootView field as held.
 */
package com.a3.sgt.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class PartialMarketingSeparatorBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
