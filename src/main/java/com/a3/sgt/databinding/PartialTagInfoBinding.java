/*
 * Exposes a TextView as the binding root through getRoot, returning the rootView field as held.
 */
package com.a3.sgt.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PartialTagInfoBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
