/*
 * Binds a promotional code item layout: bind looks up the code input field, its surrounding
 * TextInputLayout, an apply button and a message text by id, then stores them in the binding's
 * final fields. Lookups stop at the first id not found, and that id's resource name goes into a
 * NullPointerException, so callers get either all four views or none.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemAvailableOffersPromotionalCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final TextView messageText;

  private ItemAvailableOffersPromotionalCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText codeInput, @NonNull TextInputLayout codeLayout,
      @NonNull MaterialButton applyButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.applyButton = applyButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * codeInput is searched before codeLayout, so when both are absent the error names code_input
   * and the other three lookups never run.
   */
  @NonNull
  public static ItemAvailableOffersPromotionalCodeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that is missing.
    int id;
    missingId: {
      id = R.id.code_input;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.code_layout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the four lookups pass, so a wrong root
      // type surfaces as a ClassCastException.
      return new ItemAvailableOffersPromotionalCodeBinding((ConstraintLayout) rootView, codeInput,
          codeLayout, applyButton, messageText);
    }
    // id still holds the failing lookup's value, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
