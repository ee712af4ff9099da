/*
 * Holds a LinearLayout root and returns it through getRoot, the only member ViewBinding requires
 * here.
 */
package com.a3.sgt.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRowitemAggregatorCardBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
