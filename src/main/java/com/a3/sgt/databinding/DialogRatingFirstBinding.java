/*
 * Binds a rating dialog layout with two buttons, a title text and two rating bars. inflate creates
 * the layout and passes its root to bind. bind fetches each view by id in a fixed order, then
 * builds the binding through a constructor whose parameter order differs from the field order. Any
 * absent view aborts binding with a NullPointerException naming its resource.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogRatingFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * A second rating bar is held alongside ratingBar; the two are separate views found under
   * separate ids.
   */
  @NonNull
  public final AppCompatRatingBar secondRatingBar;

  @NonNull
  public final TextView titleText;

  /**
   * titleText is the fourth parameter but is assigned last. The constructor maps arguments to
   * fields by name in the body, so the parameter order only has to match the call in bind.
   */
  private DialogRatingFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull TextView titleText, @NonNull AppCompatRatingBar ratingBar,
      @NonNull AppCompatRatingBar secondRatingBar) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.ratingBar = ratingBar;
    this.secondRatingBar = secondRatingBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so bind receives it; attaching to parent happens
    // afterwards when attachToParent is true.
    View root = inflater.inflate(2131558572, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingFirstBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Both buttons are checked before the title and rating bars, so a dialog missing a button and
    // a rating bar reports the button's id.
    missingId: {
      id = 2131362078;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362079;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362331;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362333;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = 2131362334;
      AppCompatRatingBar secondRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (secondRatingBar == null) {
        break missingId;
      }

      // The arguments are in constructor order: buttons, title, then the two rating bars. Since
      // the two bars share a type, swapping them would compile unnoticed.
      return new DialogRatingFirstBinding((ConstraintLayout) rootView, firstButton, secondButton,
          titleText, ratingBar, secondRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
