/*
 * Exposes a TextView root through the ViewBinding contract; getRoot returns the rootView field.
 */
package com.a3.sgt.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerDropdownBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }

}
