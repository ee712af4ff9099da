/*
 * Binds a layout whose root is itself a MaterialButton: inflate builds the view and passes it to
 * bind, which wraps it without any child lookups, so root and button refer to the same object.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;

public final class ItemEpgGrouperBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private ItemEpgGrouperBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpgGrouperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, then adds it to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_epg_grouper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpgGrouperBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException labelled rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton button = (MaterialButton) rootView;

    return new ItemEpgGrouperBinding((MaterialButton) rootView, button);
  }
}
