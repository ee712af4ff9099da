/*
 * Binds a row for playing quality: a LinearLayout root containing an option layout and a
 * SwitchCompat with id playingQualitySwitch. bind finds the two children in a fixed order and
 * throws with the first missing id's resource name. containerLayout and the root are one object,
 * so the instance holds only two distinct child views.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ConfigurationPlayingQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SwitchCompat switchView;

  private ConfigurationPlayingQualityBinding(@NonNull LinearLayout rootView,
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
  public static ConfigurationPlayingQualityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // Looked up before the switch, so if both are missing, only optionLayout is named in the
      // error.
      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a non-LinearLayout root fails here only once
      // optionLayout has been found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // Resetting id before this search is what lets the shared error path name the switch instead
      // of the earlier view.
      id = R.id.playingQualitySwitch;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new ConfigurationPlayingQualityBinding((LinearLayout) rootView, optionLayout,
          containerLayout, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
