/*
 * Implements ViewBinding for a RelativeLayout root that getRoot hands back directly from a private
 * field.
 */
package com.a3.sgt.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemDetailFormatMoreItemProgressBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
