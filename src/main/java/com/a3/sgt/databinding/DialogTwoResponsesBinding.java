/*
 * Binds a two-choice dialog layout rooted in a LinearLayout: two MaterialButtons plus a title
 * TextView and a description TextView. Views come either from inflate, which creates the tree and
 * calls bind, or from bind called directly on an existing root. bind resolves all four children or
 * throws.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;

public final class DialogTwoResponsesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found as buttonNegative, while firstButton holds buttonPositive.
   */
  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton firstButton;

  /**
   * Holds the description TextView; firstText holds the title, although the lookup order puts the
   * description first.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView firstText;

  private DialogTwoResponsesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonPositive,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.secondButton = buttonNegative;
    this.firstButton = buttonPositive;
    this.secondText = textViewDescription;
    this.firstText = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_two_responses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoResponsesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run negative button, positive button, description, title; a null at any step skips
      // the rest and reaches the throw with id naming that step's view.
      id = 2131362336;
      MaterialButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = 2131362337;
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = 2131362338;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = 2131362339;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Arguments are passed in constructor order, so swapping two views of the same type here
      // would compile but bind the wrong buttons or texts.
      return new DialogTwoResponsesBinding((LinearLayout) rootView, buttonNegative, buttonPositive,
          textViewDescription, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
