/*
 * Exposes a FrameLayout root through the ViewBinding contract; getRoot returns the rootView field.
 */
package com.a3.sgt.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSkipAdWithTimeBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
