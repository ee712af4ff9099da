/*
 * Binds a highlight row that exposes only its ConstraintLayout root. inflate creates the layout
 * unattached and optionally adds it to parent. bind wraps the root without looking up any child.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;

public final class ItemRowHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRowHighlightBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowHighlightBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null check is the only validation before the cast. A root
    // that is not a ConstraintLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRowHighlightBinding((ConstraintLayout) rootView);
  }
}
