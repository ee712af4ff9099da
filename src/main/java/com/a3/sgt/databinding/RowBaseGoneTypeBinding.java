/*
 * Binds a row layout that exposes no children, only its ConstraintLayout root. bind performs no
 * lookups, so it cannot report missing views; it only rejects a null root and casts.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowBaseGoneTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RowBaseGoneTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseGoneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559105, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseGoneTypeBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowBaseGoneTypeBinding((ConstraintLayout) rootView);
  }
}
