/*
 * Binds a row with a LinearLayout root and one MaterialButton with id button. Callers hand an
 * already inflated tree to bind, which throws a NullPointerException naming the id if the button
 * is missing.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;

public final class ConfigurationValidateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout layout;

  private ConfigurationValidateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationValidateAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // The button lookup precedes the root cast, so a missing button is reported even when the
      // root has the wrong type.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // layout is the root cast to LinearLayout, not a separate child, so it and getRoot return
      // the same object.
      LinearLayout layout = (LinearLayout) rootView;

      return new ConfigurationValidateAccountBinding((LinearLayout) rootView, button, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
