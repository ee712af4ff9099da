/*
 * Holds typed references to a PIN entry field and the text input layout around it. bind looks up
 * both views under a given root and throws if either is absent. inflate adds the layout straight
 * into a required parent and then binds against that parent, so the parent becomes the binding's
 * root.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.PinEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PinLayoutBinding implements ViewBinding {
  @NonNull
  public final PinEditText pinEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private PinLayoutBinding(@NonNull View rootView, @NonNull PinEditText pinEditText,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.pinEditText = pinEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a lookup fails and the block is left by break,
    // id still identifies the missing view for the error message.
    missingId: {
      id = 2131363309;
      PinEditText pinEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText == null) {
        break missingId;
      }

      id = 2131363310;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new PinLayoutBinding((View) rootView, pinEditText, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the new views to it, so parent itself
    // is bound next and becomes the root.
    inflater.inflate(2131559082, parent);
    return bind(parent);
  }

  @NonNull
  private final View rootView;
}
