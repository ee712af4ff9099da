/*
 * Gives typed access to the five toggle buttons of a ConstraintLayout-rooted options layout, plus
 * an optional guideline. bind resolves the views in a fixed order: first toggle, guideline, then
 * the second to fifth toggles. Each toggle lookup is required, and binding stops at the first
 * absent one, naming its ID in the exception. The guideline is looked up by a literal ID that
 * never updates id, so its absence is never reported and just leaves the field null.
 */
package com.a3.sgt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutParentalControlOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton firstToggle;

  /**
   * Null when the root has no descendant with the guideline ID; consumers must null-check it.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final AppCompatToggleButton secondToggle;

  @NonNull
  public final AppCompatToggleButton thirdToggle;

  @NonNull
  public final AppCompatToggleButton fourthToggle;

  @NonNull
  public final AppCompatToggleButton fifthToggle;

  private LayoutParentalControlOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton firstToggle, @Nullable Guideline guideline,
      @NonNull AppCompatToggleButton secondToggle, @NonNull AppCompatToggleButton thirdToggle,
      @NonNull AppCompatToggleButton fourthToggle, @NonNull AppCompatToggleButton fifthToggle) {
    this.rootView = rootView;
    this.firstToggle = firstToggle;
    this.guideline = guideline;
    this.secondToggle = secondToggle;
    this.thirdToggle = thirdToggle;
    this.fourthToggle = fourthToggle;
    this.fifthToggle = fifthToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentalControlOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed required lookup breaks out here with id set to the failing ID.
    // Success returns from inside, so the throw after the block runs only when a toggle is
    // missing.
    missingId: {
      id = 2131363269;
      AppCompatToggleButton firstToggle = ViewBindings.findChildViewById(rootView, id);
      if (firstToggle == null) {
        break missingId;
      }

      // Optional view; may be null
      Guideline guideline = ViewBindings.findChildViewById(rootView, 2131363270);

      id = 2131363277;
      AppCompatToggleButton secondToggle = ViewBindings.findChildViewById(rootView, id);
      if (secondToggle == null) {
        break missingId;
      }

      id = 2131363278;
      AppCompatToggleButton thirdToggle = ViewBindings.findChildViewById(rootView, id);
      if (thirdToggle == null) {
        break missingId;
      }

      id = 2131363279;
      AppCompatToggleButton fourthToggle = ViewBindings.findChildViewById(rootView, id);
      if (fourthToggle == null) {
        break missingId;
      }

      id = 2131363280;
      AppCompatToggleButton fifthToggle = ViewBindings.findChildViewById(rootView, id);
      if (fifthToggle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new LayoutParentalControlOptionsBinding((ConstraintLayout) rootView, firstToggle,
          guideline, secondToggle, thirdToggle, fourthToggle, fifthToggle);
    }
    // For example, if only the third toggle is missing, id holds the value assigned just before
    // its lookup, and getResourceName renders it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
