/*
 * Exposes a LinearLayout root through the ViewBinding contract; getRoot returns the rootView
 * field.
 */
package com.a3.sgt.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MrChooserDialogBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
