/*
 * Gives typed access to a dialog layout: a ConstraintLayout root with a primary MaterialButton, a
 * message TextView and a secondary MaterialButton. inflate builds the tree and optionally attaches
 * it before calling bind. bind resolves the three children in a fixed order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first missing ID.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final MaterialButton secondaryButton;

  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull TextView messageView,
      @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.messageView = messageView;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent-derived layout
    // params while leaving attachment to the caller's flag.
    View root = inflater.inflate(2131558555, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if the message view is absent, id keeps the
    // second ID and the secondary button is never searched.
    missingId: {
      id = 2131363852;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131363853;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = 2131364111;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, primaryButton, messageView,
          secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
