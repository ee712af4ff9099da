/*
 * Wraps a layout consisting of one TextView, which serves as both the root and the text field.
 * inflate creates it, and bind only checks for null and casts.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GenericBottomSheetItemCancelLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private GenericBottomSheetItemCancelLayoutBinding(@NonNull TextView rootView,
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
  public static GenericBottomSheetItemCancelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; the inflated root, not the parent, goes to
    // bind.
    View root = inflater.inflate(2131558789, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericBottomSheetItemCancelLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected here with the parameter name as the message, since nothing else in bind
    // would detect it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView; root and text then refer
    // to one object.
    TextView text = (TextView) rootView;

    return new GenericBottomSheetItemCancelLayoutBinding((TextView) rootView, text);
  }
}
