/*
 * Binds a ConstraintLayout-rooted layout exposing a message, a title, a divider and the root
 * itself as container. bind checks message, title and divider in that order and throws with the
 * resource name of the first one missing.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRecoverPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Parameters are ordered message, title, container, divider, unlike the fields; each is assigned
   * by name.
   */
  private LayoutRecoverPinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull TextView title, @NonNull ConstraintLayout container, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecoverPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363267;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = 2131363273;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // container is the root view itself, so container and getRoot() return the same object. The
      // cast throws ClassCastException for a non-ConstraintLayout root before the divider is
      // looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131363275;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutRecoverPinBinding((ConstraintLayout) rootView, message, title, container,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
