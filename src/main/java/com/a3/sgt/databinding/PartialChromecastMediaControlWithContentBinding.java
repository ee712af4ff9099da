/*
 * Implements ViewBinding with a LinearLayout root kept in one field and returned by getRoot; no
 * child views are bound.
 */
package com.a3.sgt.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PartialChromecastMediaControlWithContentBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
