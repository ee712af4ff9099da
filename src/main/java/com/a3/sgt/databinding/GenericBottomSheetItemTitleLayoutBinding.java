/*
 * Wraps a layout made of a single TextView, reachable both through getRoot and the text field.
 * inflate builds it; bind validates and casts it.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GenericBottomSheetItemTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private GenericBottomSheetItemTitleLayoutBinding(@NonNull TextView rootView,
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
  public static GenericBottomSheetItemTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters and, when attachToParent is true, must be non-null
    // to receive the root.
    View root = inflater.inflate(2131558791, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericBottomSheetItemTitleLayoutBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" for a null view, since no lookup exists to catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not a TextView; the same object fills both fields.
    TextView text = (TextView) rootView;

    return new GenericBottomSheetItemTitleLayoutBinding((TextView) rootView, text);
  }
}
