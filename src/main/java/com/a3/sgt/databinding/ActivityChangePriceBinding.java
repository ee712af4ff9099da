/*
 * Binds the activity_change_price layout, whose root FrameLayout is the only view it holds. The
 * root and toolbarReplacementContainer are the same object.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;

public final class ActivityChangePriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout toolbarReplacementContainer;

  private ActivityChangePriceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout toolbarReplacementContainer) {
    this.rootView = rootView;
    this.toolbarReplacementContainer = toolbarReplacementContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePriceBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root itself is the container, so both fields reference one
    // view.
    FrameLayout toolbarReplacementContainer = (FrameLayout) rootView;

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new ActivityChangePriceBinding((FrameLayout) rootView, toolbarReplacementContainer);
  }
}
