/*
 * Binds the activate_device layout. It finds each required child view by id once and keeps it in a
 * final field, so callers reach the toolbar, code input, message, confirm button and error
 * container without repeated lookups. inflate builds the tree detached, attaches it to the parent
 * only on request, and then hands it to bind. bind checks every id in a fixed order and throws on
 * the first missing one. The root must be a ConstraintLayout, because bind casts it.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityActivateDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activateDeviceConfirmButton;

  @NonNull
  public final TextInputEditText activateDeviceCodeInput;

  @NonNull
  public final TextInputLayout activateDeviceCodeLayout;

  @NonNull
  public final TextView activateDeviceMessage;

  @NonNull
  public final ScrollView activateDeviceScrollView;

  /**
   * Looked up by the shared id R.id.toolbar rather than an activate_device id.
   */
  @NonNull
  public final Toolbar activateDeviceToolbar;

  @NonNull
  public final FrameLayout commonModalError;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityActivateDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton activateDeviceConfirmButton,
      @NonNull TextInputEditText activateDeviceCodeInput,
      @NonNull TextInputLayout activateDeviceCodeLayout, @NonNull TextView activateDeviceMessage,
      @NonNull ScrollView activateDeviceScrollView, @NonNull Toolbar activateDeviceToolbar,
      @NonNull FrameLayout commonModalError) {
    this.rootView = rootView;
    this.activateDeviceConfirmButton = activateDeviceConfirmButton;
    this.activateDeviceCodeInput = activateDeviceCodeInput;
    this.activateDeviceCodeLayout = activateDeviceCodeLayout;
    this.activateDeviceMessage = activateDeviceMessage;
    this.activateDeviceScrollView = activateDeviceScrollView;
    this.activateDeviceToolbar = activateDeviceToolbar;
    this.commonModalError = commonModalError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the XML root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params while addView below does
    // the attaching. So when attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_activate_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failing id. Reaching the
    // return means all seven views were found.
    missingId: {
      id = R.id.activate_device_confirm_button;
      MaterialButton activateDeviceConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (activateDeviceConfirmButton == null) {
        break missingId;
      }

      id = R.id.activate_device_code_input;
      TextInputEditText activateDeviceCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (activateDeviceCodeInput == null) {
        break missingId;
      }

      id = R.id.activate_device_code_layout;
      TextInputLayout activateDeviceCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activateDeviceCodeLayout == null) {
        break missingId;
      }

      id = R.id.activate_device_message;
      TextView activateDeviceMessage = ViewBindings.findChildViewById(rootView, id);
      if (activateDeviceMessage == null) {
        break missingId;
      }

      id = R.id.activate_device_scroll_view;
      ScrollView activateDeviceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activateDeviceScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar activateDeviceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activateDeviceToolbar == null) {
        break missingId;
      }

      id = R.id.common_modal_error;
      FrameLayout commonModalError = ViewBindings.findChildViewById(rootView, id);
      if (commonModalError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityActivateDeviceBinding((ConstraintLayout) rootView,
          activateDeviceConfirmButton, activateDeviceCodeInput, activateDeviceCodeLayout,
          activateDeviceMessage, activateDeviceScrollView, activateDeviceToolbar, commonModalError);
    }
    // getResourceName turns the numeric id back into a package:type/entry name, for example ending
    // in id/toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
