/*
 * Wraps a LinearLayout root as a binding with no children to find; progress is the root itself.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PartialProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progress;

  private PartialProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialProgressViewBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a LinearLayout.
    LinearLayout progress = (LinearLayout) rootView;

    return new PartialProgressViewBinding((LinearLayout) rootView, progress);
  }
}
