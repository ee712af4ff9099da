/*
 * Implements ViewBinding with a TextView root kept in one field and returned by getRoot; no child
 * views are bound.
 */
package com.a3.sgt.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PartialExtraInfoBinding implements ViewBinding {
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
