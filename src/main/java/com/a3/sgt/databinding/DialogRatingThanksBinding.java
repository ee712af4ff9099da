/*
 * Binds a ConstraintLayout-rooted dialog layout with two MaterialButtons and a description
 * TextView. inflate creates the view tree and passes its root to bind. bind resolves the three
 * children in a fixed order and builds the binding only if every one is found.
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
import com.google.android.material.button.MaterialButton;

public final class DialogRatingThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the child that bind names buttonClose, while firstButton below gets buttonRate, so
   * the field order does not match the lookup order.
   */
  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView textViewDescription;

  private DialogRatingThanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonRate,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.secondButton = buttonClose;
    this.firstButton = buttonRate;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingThanksBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id always holds
    // the ID just tried, so the message names the first missing view and later views are never
    // searched.
    missingId: {
      id = 2131362328;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = 2131362329;
      MaterialButton buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = 2131362330;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new DialogRatingThanksBinding((ConstraintLayout) rootView, buttonClose, buttonRate,
          textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
