/*
 * Implements ViewBinding with only a RelativeLayout root field behind getRoot, and has no inflate
 * or bind methods and no child references.
 */
package com.a3.sgt.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityPlayerThemeBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
