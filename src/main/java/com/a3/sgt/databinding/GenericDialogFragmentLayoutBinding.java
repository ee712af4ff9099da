/*
 * Binds a ConstraintLayout with a title, a message, an icon, a single button and an included pair
 * of buttons. inflate creates the tree and hands the root to bind, which finds each child by id in
 * order and throws an exception naming the first one absent. The included buttons view is wrapped
 * by GenericButtonsLayoutBinding.bind, so its two buttons are reached through the buttons field.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class GenericDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included buttons section; the positive and negative buttons are reached
   * through it.
   */
  @NonNull
  public final GenericButtonsLayoutBinding buttons;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  private GenericDialogFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericButtonsLayoutBinding buttons, @NonNull MaterialButton button,
      @NonNull TextView titleText, @NonNull ImageView icon, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.button = button;
    this.titleText = titleText;
    this.icon = icon;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; either way, bind gets the inflated root.
    View root = inflater.inflate(2131558793, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362602;
      // Found as a plain View because it is the root of the included section.
      // GenericButtonsLayoutBinding.bind then searches its children, so a missing positive or
      // negative button fails there, before any later view here is checked.
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      GenericButtonsLayoutBinding binding_buttons = GenericButtonsLayoutBinding.bind(buttons);

      id = 2131362604;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362605;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362608;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362613;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new GenericDialogFragmentLayoutBinding((ConstraintLayout) rootView, binding_buttons,
          button, titleText, icon, messageText);
    }
    // The message names the id stored last, which is the first required view of this layout that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
