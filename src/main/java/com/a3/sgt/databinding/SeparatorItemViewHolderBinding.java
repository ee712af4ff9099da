/*
 * Wraps the root LinearLayout of the separator_item_view_holder layout as a ViewBinding. The
 * layout has no child views to look up, so bind only checks for null and casts the root.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;

public final class SeparatorItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SeparatorItemViewHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.separator_item_view_holder, parent, false);
    // The view is inflated with attachToParent false and added here instead. A true flag therefore
    // needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorItemViewHolderBinding bind(@NonNull View rootView) {
    // This null check is the only failure bind can report. There is no child ID whose absence
    // could produce a missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new SeparatorItemViewHolderBinding((LinearLayout) rootView);
  }
}
