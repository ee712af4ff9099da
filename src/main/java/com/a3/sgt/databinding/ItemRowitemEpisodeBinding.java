/*
 * Holds a LinearLayout root and exposes it only through getRoot, the one ViewBinding member it
 * implements.
 */
package com.a3.sgt.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRowitemEpisodeBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
