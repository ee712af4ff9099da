/*
 * Carries a RelativeLayout root and returns it from getRoot, the only ViewBinding method
 * implemented here.
 */
package com.a3.sgt.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRowitemFormatBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
