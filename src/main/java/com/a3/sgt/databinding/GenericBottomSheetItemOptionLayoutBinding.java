/*
 * Wraps a one-view layout whose TextView root is also exposed as the text field. bind performs no
 * lookups, only a null check and a cast.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GenericBottomSheetItemOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private GenericBottomSheetItemOptionLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericBottomSheetItemOptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null; bind always gets the freshly inflated
    // root.
    View root = inflater.inflate(2131558790, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericBottomSheetItemOptionLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check, because bind has no child lookup that would fail on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type makes this cast throw ClassCastException; both constructor arguments
    // are the same object.
    TextView text = (TextView) rootView;

    return new GenericBottomSheetItemOptionLayoutBinding((TextView) rootView, text);
  }
}
