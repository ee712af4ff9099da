/*
 * Binds a settings row with a LinearLayout root and a MaterialButton whose id is devicesButton.
 * bind works on an existing tree and throws, naming the id, when the button cannot be found.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;

public final class ConfigurationDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton button;

  private ConfigurationDevicesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.layout = layout;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationDevicesBinding bind(@NonNull View rootView) {
    // The cast comes first, so a wrong root type is reported before a missing button, and layout
    // is the root itself.
    LinearLayout layout = (LinearLayout) rootView;

    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.devicesButton;
      // This lookup is the only one that can send control to the error path below.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ConfigurationDevicesBinding((LinearLayout) rootView, layout, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
