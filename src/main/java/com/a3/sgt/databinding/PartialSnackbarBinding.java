/*
 * Exposes a CustomSnackbarView as the binding root through getRoot, returning the rootView field
 * as held.
 */
package com.a3.sgt.databinding;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.ui.widget.CustomSnackbarView;

public final class PartialSnackbarBinding implements ViewBinding {
  private CustomSnackbarView rootView;

  @Override
  public CustomSnackbarView getRoot() {
    return rootView;
  }
}
