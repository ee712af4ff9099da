/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, exposed both through getRoot
 * and as the content field.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentVoidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  private FragmentVoidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; bind then receives the inflated root, not the
    // parent.
    View root = inflater.inflate(2131558787, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoidBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root, and it
    // runs before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout content = (ConstraintLayout) rootView;

    return new FragmentVoidBinding((ConstraintLayout) rootView, content);
  }
}
