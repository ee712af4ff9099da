/*
 * Implements ViewBinding with a LinearLayout root that getRoot returns as stored in a private
 * field.
 */
package com.a3.sgt.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemLiveChannelBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
