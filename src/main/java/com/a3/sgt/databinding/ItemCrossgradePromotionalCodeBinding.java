/*
 * Binds a crossgrade promotional code item: bind looks up the code input, its TextInputLayout and
 * an apply button by id under a ConstraintLayout root and stores them in final fields. It makes
 * the same three lookups, in the same order, as the available-offers promotional code binding but
 * needs no message text, so a layout with only these three views still binds.
 */
package com.a3.sgt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemCrossgradePromotionalCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final MaterialButton applyButton;

  private ItemCrossgradePromotionalCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText codeInput, @NonNull TextInputLayout codeLayout,
      @NonNull MaterialButton applyButton) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each failed lookup leaves the block with id set to that view's id. Example: a layout lacking
   * only apply_button passes the first two steps, fails on the third, and the message names
   * apply_button.
   */
  @NonNull
  public static ItemCrossgradePromotionalCodeBinding bind(@NonNull View rootView) {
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

      return new ItemCrossgradePromotionalCodeBinding((ConstraintLayout) rootView, codeInput, codeLayout,
          applyButton);
    }
    // The message carries the id's resource name rather than its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
