/*
 * Binds a register section made of three checkbox-and-label pairs, found by id in the order
 * checkBox1, label1, checkBox2, label2, checkBox3, label3. The root is kept as a plain View, so
 * bind casts nothing and passes the root through unchanged. Within each pair, the checkbox is
 * looked up before its label.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class PartialRegisterCheckboxBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot returns exactly what was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCheckBox checkBox1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final TextView label2;

  @NonNull
  public final MaterialCheckBox checkBox3;

  @NonNull
  public final TextView label3;

  private PartialRegisterCheckboxBinding(@NonNull View rootView,
      @NonNull MaterialCheckBox checkBox1, @NonNull TextView label1,
      @NonNull MaterialCheckBox checkBox2, @NonNull TextView label2,
      @NonNull MaterialCheckBox checkBox3, @NonNull TextView label3) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.label1 = label1;
    this.checkBox2 = checkBox2;
    this.label2 = label2;
    this.checkBox3 = checkBox3;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRegisterCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Example: if checkBox2 is missing, id ends as R.id.checkBox2, the exception names it, and
    // checkBox3 and label3 are never searched.
    missingId: {
      id = R.id.checkBox1;
      MaterialCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      MaterialCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      MaterialCheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      return new PartialRegisterCheckboxBinding(rootView, checkBox1, label1, checkBox2, label2,
          checkBox3, label3);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
