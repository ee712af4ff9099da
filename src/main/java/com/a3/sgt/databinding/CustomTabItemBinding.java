/*
 * Exposes a TextView as the root of a view binding through getRoot, which returns the rootView
 * field.
 */
package com.a3.sgt.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomTabItemBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
