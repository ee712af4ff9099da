/*
 * Wraps a layout that is a single RecyclerView, returned both by getRoot and through the
 * recyclerView field, with no child lookups.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GenericBottomSheetDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private GenericBottomSheetDialogFragmentLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericBottomSheetDialogFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, to which the root is added by hand.
    View root = inflater.inflate(2131558788, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericBottomSheetDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because no lookup would otherwise detect it; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the view is not a RecyclerView; both constructor
    // arguments are then the same object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new GenericBottomSheetDialogFragmentLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
