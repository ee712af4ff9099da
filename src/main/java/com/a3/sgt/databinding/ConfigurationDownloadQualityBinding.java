/*
 * Binds a settings row made of a LinearLayout root, an inner option layout and a SwitchCompat.
 * bind looks the two children up in a fixed order, and the first one missing is the one reported.
 * containerLayout is the root itself, so it needs no lookup.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ConfigurationDownloadQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SwitchCompat switchView;

  private ConfigurationDownloadQualityBinding(@NonNull LinearLayout rootView,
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
  public static ConfigurationDownloadQualityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // Two lookups share the one id variable; because each sets id just before searching, the
      // error path always names whichever view was missing.
      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout throws only after
      // optionLayout is found and before the switch is searched.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // Example: if optionLayout exists but the switch does not, id holds R.id.switchView when the
      // block is left, and the message names the switch.
      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // rootView and containerLayout are the same object, passed twice, once as the root and once
      // as the field.
      return new ConfigurationDownloadQualityBinding((LinearLayout) rootView, optionLayout,
          containerLayout, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
