/*
 * Implements ViewBinding by returning the RelativeLayout kept in its private rootView field as the
 * root.
 */
package com.a3.sgt.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemPlayerMediaControllerBottomInfoBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
