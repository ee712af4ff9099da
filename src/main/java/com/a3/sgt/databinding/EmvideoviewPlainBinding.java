/*
 * Exposes an EMVideoView through getRoot as the root of a ViewBinding, with no inflate or bind
 * methods.
 */
package com.a3.sgt.databinding;

import androidx.viewbinding.ViewBinding;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

public final class EmvideoviewPlainBinding implements ViewBinding {
  private EMVideoView rootView;

  @Override
  public EMVideoView getRoot() {
    return rootView;
  }
}
