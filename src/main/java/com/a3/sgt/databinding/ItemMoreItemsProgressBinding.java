/*
 * Implements ViewBinding with a FrameLayout root, which getRoot returns from a private field.
 */
package com.a3.sgt.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemMoreItemsProgressBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
