/*
 * Implements ViewBinding by handing back the View held in its private rootView field.
 */
package com.a3.sgt.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemPlayerConfigSubtitlesBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
