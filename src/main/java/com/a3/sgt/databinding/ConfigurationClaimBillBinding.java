/*
 * Binds a settings row with a LinearLayout root and one MaterialButton child. The view tree must
 * already exist, since only bind is offered, and bind throws if the button is missing.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;

public final class ConfigurationClaimBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton button;

  private ConfigurationClaimBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull MaterialButton button) {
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
  public static ConfigurationClaimBillBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
    // before the button is searched. layout is therefore the same object as the root.
    LinearLayout layout = (LinearLayout) rootView;

    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // If the button is missing, id keeps this value, and the error message turns it into its
      // resource name.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ConfigurationClaimBillBinding((LinearLayout) rootView, layout, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
