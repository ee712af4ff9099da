/*
 * Exposes a RelativeLayout root through the ViewBinding contract; getRoot returns the rootView
 * field.
 */
package com.a3.sgt.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class MrPlaybackControlBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
