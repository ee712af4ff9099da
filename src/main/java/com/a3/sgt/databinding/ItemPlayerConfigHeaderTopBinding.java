/*
 * Implements ViewBinding with a single root field that getRoot returns as it is.
 */
package com.a3.sgt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPlayerConfigHeaderTopBinding implements ViewBinding {
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
