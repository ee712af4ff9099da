/*
 * Binds a ConstraintLayout-rooted dialog layout made of two CircularButtons, a MaterialCheckBox
 * and four TextViews, exposing each as a public final field. inflate creates the tree from
 * R.layout.dialog_startoverlive and delegates to bind. bind checks the seven children one by one
 * in a fixed sequence and throws on the first one absent, so a returned binding never has a null
 * view.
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

import com.a3.sgt.R;
import com.a3.sgt.ui.widget.CircularButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class DialogStartoverliveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view that bind looks up as leftButton; secondButton holds rightButton.
   */
  @NonNull
  public final CircularButton firstButton;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final CircularButton secondButton;

  @NonNull
  public final TextView leftButtonText;

  @NonNull
  public final TextView rightButtonText;

  /**
   * Set from the TextView that bind looks up as textView, the sixth of the seven lookups.
   */
  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView textViewTitle;

  private DialogStartoverliveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularButton leftButton, @NonNull MaterialCheckBox checkBoxDontShowAgain,
      @NonNull CircularButton rightButton, @NonNull TextView leftButtonText,
      @NonNull TextView rightButtonText, @NonNull TextView textView,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.firstButton = leftButton;
    this.checkBox = checkBoxDontShowAgain;
    this.secondButton = rightButton;
    this.leftButtonText = leftButtonText;
    this.rightButtonText = rightButtonText;
    this.thirdText = textView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartoverliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_startoverlive, parent, false);
    // Attaching needs a parent: with attachToParent true, addView is called on parent directly, so
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartoverliveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step follows the same pattern: record the ID, look up the child, and leave the block
      // on null. For example, if the checkbox is missing, id holds the second ID, leftButton was
      // already found, and the four TextViews are never searched.
      id = 2131363641;
      CircularButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = 2131363642;
      MaterialCheckBox checkBoxDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDontShowAgain == null) {
        break missingId;
      }

      id = 2131363643;
      CircularButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = 2131363644;
      TextView leftButtonText = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonText == null) {
        break missingId;
      }

      id = 2131363645;
      TextView rightButtonText = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonText == null) {
        break missingId;
      }

      id = 2131363646;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363647;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogStartoverliveBinding((ConstraintLayout) rootView, leftButton,
          checkBoxDontShowAgain, rightButton, leftButtonText, rightButtonText, textView,
          textViewTitle);
    }
    // getResourceName turns the recorded numeric ID into its package:type/entry name for the
    // message, and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
