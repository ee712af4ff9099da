/*
 * Binds a notifications row: a LinearLayout root with an inner option layout and a SwitchCompat
 * whose id is notificationsSwitch. bind looks the children up in order and throws on the first
 * missing one, naming its id. containerLayout is the root itself rather than a looked-up child.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ConfigurationNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SwitchCompat switchView;

  private ConfigurationNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionLayout, @NonNull LinearLayout containerLayout,
      @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.containerLayout = containerLayout;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // Searched first, so when both children are missing, the error names optionLayout.
      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      // Casting mid-sequence means a wrong root type surfaces only after optionLayout is found,
      // and before the switch is searched.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // If only the switch is absent, id keeps this value when control leaves the block, and the
      // message reports notificationsSwitch.
      id = R.id.notificationsSwitch;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new ConfigurationNotificationsBinding((LinearLayout) rootView, optionLayout,
          containerLayout, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
