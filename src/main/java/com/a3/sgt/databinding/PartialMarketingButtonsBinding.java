/*
 * Binds a LinearLayout root that is also exposed as framelayoutMarketingButtonsContent; that field
 * holds the root LinearLayout itself.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PartialMarketingButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout framelayoutMarketingButtonsContent;

  private PartialMarketingButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttons) {
    this.rootView = rootView;
    this.framelayoutMarketingButtonsContent = buttons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMarketingButtonsBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: buttons and rootView are the same object, and the cast requires a
    // LinearLayout root.
    LinearLayout buttons = (LinearLayout) rootView;

    return new PartialMarketingButtonsBinding((LinearLayout) rootView, buttons);
  }
}
