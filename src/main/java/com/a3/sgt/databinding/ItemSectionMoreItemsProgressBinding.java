/*
 * Wraps a bare ConstraintLayout root with no child lookups; bind only checks for null and casts.
 */
package com.a3.sgt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSectionMoreItemsProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSectionMoreItemsProgressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionMoreItemsProgressBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull: a null root throws a NullPointerException with the message
    // rootView. Without it, null would be stored, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSectionMoreItemsProgressBinding((ConstraintLayout) rootView);
  }
}
