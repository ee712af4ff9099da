/*
 * Binds a settings row made of a LinearLayout root and a MaterialButton with id cmpButton. Callers
 * pass an already inflated tree to bind, which throws a NullPointerException naming the id when
 * the button is absent.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;

public final class ConfigurationCmpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout layout;

  private ConfigurationCmpBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull LinearLayout layout) {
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
  public static ConfigurationCmpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // The button is the only required child; a wrong root type is detected only after this
      // lookup succeeds.
      id = R.id.cmpButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // layout is not a separate child; it is the root cast to LinearLayout, so it equals getRoot.
      LinearLayout layout = (LinearLayout) rootView;

      return new ConfigurationCmpBinding((LinearLayout) rootView, button, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
