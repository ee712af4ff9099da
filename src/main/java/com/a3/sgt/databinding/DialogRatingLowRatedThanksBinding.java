/*
 * Binds a dialog layout whose root is a LinearLayout holding a MaterialButton and a TextView, so
 * callers get both views as final fields instead of looking them up. Callers either call inflate,
 * which builds the layout and hands the new root to bind, or call bind on a view inflated
 * elsewhere. bind looks up each required child and fails at once if one is absent.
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

public final class DialogRatingLowRatedThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view that bind finds as buttonClose.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView textViewDescription;

  private DialogRatingLowRatedThanksBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.button = buttonClose;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingLowRatedThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is not, so the parent only supplies layout params;
    // the view is added by hand below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_rating_low_rated_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingLowRatedThanksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362326;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = 2131362330;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      return new DialogRatingLowRatedThanksBinding((LinearLayout) rootView, buttonClose,
          textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
