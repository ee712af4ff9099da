/*
 * Implements ViewBinding by returning the LinearLayout held in its private rootView field.
 */
package com.a3.sgt.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemPlayerAdsUiLayerBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
