/*
 * Binds a LinearLayout root whose single required child is an included marketing buttons layout.
 * inflate parses the layout without attaching, adds it to the parent on request, and calls bind.
 * bind finds the include, wraps it in its own binding, and builds the instance. If the include is
 * missing, the error names its resource in a NullPointerException.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMarketingBottomButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views of the included buttons layout are reached only through this nested binding.
   */
  @NonNull
  public final MarketingBottomButtonsBinding buttons;

  private FragmentMarketingBottomButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MarketingBottomButtonsBinding buttons) {
    this.rootView = rootView;
    this.buttons = buttons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558731, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingBottomButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is the same value the edit-user binding uses for its buttons include, but each
      // root is searched independently.
      id = 2131362089;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // Errors for views inside the buttons layout come from that nested bind, not from the
      // message below.
      MarketingBottomButtonsBinding binding_buttons = MarketingBottomButtonsBinding.bind(buttons);

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentMarketingBottomButtonsBinding((LinearLayout) rootView, binding_buttons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
