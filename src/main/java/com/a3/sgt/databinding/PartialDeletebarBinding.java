/*
 * Wraps a FrameLayout root with no child lookups; bind exposes the same view both as the root and
 * as container.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PartialDeletebarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private PartialDeletebarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDeletebarBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this explicit check makes a null argument fail here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new PartialDeletebarBinding((FrameLayout) rootView, container);
  }
}
