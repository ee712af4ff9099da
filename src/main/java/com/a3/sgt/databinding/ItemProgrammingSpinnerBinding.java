/*
 * Implements ViewBinding with a LinearLayout root field that getRoot returns as stored.
 */
package com.a3.sgt.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemProgrammingSpinnerBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
