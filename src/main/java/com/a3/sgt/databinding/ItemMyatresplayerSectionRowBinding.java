/*
 * Exposes a FrameLayout through the ViewBinding interface; getRoot returns whatever the private
 * rootView field holds.
 */
package com.a3.sgt.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemMyatresplayerSectionRowBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
