/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root. Callers use it just
 * to inflate the screen and reach that root.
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

public final class ChromeTabResultActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ChromeTabResultActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromeTabResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no parent; it passes null and false, so nothing is
    // ever attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromeTabResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chrome_tab_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromeTabResultActivityBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard on the argument, and it
    // throws with the parameter name instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ChromeTabResultActivityBinding((ConstraintLayout) rootView);
  }
}
