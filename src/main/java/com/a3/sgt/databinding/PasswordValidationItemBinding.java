/*
 * Exposes a plain View as the binding root through getRoot, returning the rootView field as held.
 */
package com.a3.sgt.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PasswordValidationItemBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
