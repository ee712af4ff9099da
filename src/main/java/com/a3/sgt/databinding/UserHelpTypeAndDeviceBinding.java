/*
 * Binds a LinearLayout view tree holding two MaterialSpinners, one for device and one for type.
 * Only bind is offered, so the caller supplies an already inflated view. The device spinner is
 * looked up before the type spinner, and the first one absent is reported in a
 * NullPointerException.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.spinner.MaterialSpinner;

public final class UserHelpTypeAndDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialSpinner spinnerDevice;

  @NonNull
  public final MaterialSpinner spinnerType;

  /**
   * deviceSpinner is stored as spinnerDevice and typeSpinner as spinnerType.
   */
  private UserHelpTypeAndDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSpinner deviceSpinner, @NonNull MaterialSpinner typeSpinner) {
    this.rootView = rootView;
    this.spinnerDevice = deviceSpinner;
    this.spinnerType = typeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The argument must already contain both spinners among its children, and its root must be a
   * LinearLayout.
   */
  @NonNull
  public static UserHelpTypeAndDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both spinners are absent, only deviceSpinner is reported, because it is checked first.
      id = R.id.deviceSpinner;
      MaterialSpinner deviceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deviceSpinner == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      MaterialSpinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      // Both arguments share the MaterialSpinner type, so swapping them would compile but cross
      // the fields.
      return new UserHelpTypeAndDeviceBinding((LinearLayout) rootView, deviceSpinner, typeSpinner);
    }
    // Resolves whichever spinner ID failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
