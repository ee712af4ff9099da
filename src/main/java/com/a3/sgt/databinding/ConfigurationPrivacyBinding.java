/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout: five
 * check boxes, each with a text view, eight inner layouts, a bottom layout and an action button.
 * The constructor is private, so instances come from the static bind method. bind finds each child
 * by resource id in a fixed order and passes them all to the constructor at once. If any lookup
 * finds nothing, bind throws a NullPointerException that names that id, so a returned binding
 * never holds a null field.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Instances are immutable once built: every reference is final and set only in the constructor.
 */
public final class ConfigurationPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox firstCheckBox;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final LinearLayout seventhLayout;

  @NonNull
  public final LinearLayout eighthLayout;

  @NonNull
  public final MaterialCheckBox secondCheckBox;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final MaterialCheckBox thirdCheckBox;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final MaterialCheckBox fourthCheckBox;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final MaterialCheckBox fifthCheckBox;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Takes already-resolved views; it performs no lookups or checks of its own, so callers outside
   * bind would have to supply non-null views themselves.
   */
  private ConfigurationPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox firstCheckBox, @NonNull TextView firstText,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull LinearLayout fifthLayout, @NonNull LinearLayout sixthLayout,
      @NonNull LinearLayout seventhLayout, @NonNull LinearLayout eighthLayout,
      @NonNull MaterialCheckBox secondCheckBox, @NonNull TextView secondText,
      @NonNull MaterialCheckBox thirdCheckBox, @NonNull TextView thirdText,
      @NonNull MaterialCheckBox fourthCheckBox, @NonNull TextView fourthText,
      @NonNull MaterialCheckBox fifthCheckBox, @NonNull TextView fifthText,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.firstCheckBox = firstCheckBox;
    this.firstText = firstText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.secondCheckBox = secondCheckBox;
    this.secondText = secondText;
    this.thirdCheckBox = thirdCheckBox;
    this.thirdText = thirdText;
    this.fourthCheckBox = fourthCheckBox;
    this.fourthText = fourthText;
    this.fifthCheckBox = fifthCheckBox;
    this.fifthText = fifthText;
    this.bottomLayout = bottomLayout;
    this.actionButton = actionButton;
  }

  /**
   * Returns the same view object that was passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order written, and the first one that returns null ends the search. For
   * example, if firstCheckBox through secondText are all present but thirdCheckBox is missing,
   * eleven lookups succeed, id is left holding R.id.thirdCheckBox, and that is the name in the
   * exception. Later views are never searched. A root view that is not a LinearLayout fails with a
   * ClassCastException at the cast instead.
   */
  @NonNull
  public static ConfigurationPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    // The label marks the block that a failed lookup breaks out of. Labels live in a separate
    // namespace from variables, so the later local String named missingId does not clash with it.
    missingId: {
      id = R.id.firstCheckBox;
      // findChildViewById returns null when no view with this id is found under rootView, which is
      // what each null check catches.
      MaterialCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifthLayout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.sixthLayout;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.seventhLayout;
      LinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.eighthLayout;
      LinearLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      id = R.id.secondCheckBox;
      MaterialCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdCheckBox;
      MaterialCheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthCheckBox;
      MaterialCheckBox fourthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fourthCheckBox == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthCheckBox;
      MaterialCheckBox fifthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fifthCheckBox == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // No lookup is done here, so there is no id check: the bottom layout is the root view
      // itself, and it and getRoot refer to the same object. id still holds R.id.fifthText at this
      // point, which is harmless because the next step overwrites it before any further break.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each argument is non-null.
      return new ConfigurationPrivacyBinding((LinearLayout) rootView, firstCheckBox, firstText,
          firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout,
          seventhLayout, eighthLayout, secondCheckBox, secondText, thirdCheckBox, thirdText,
          fourthCheckBox, fourthText, fifthCheckBox, fifthText, bottomLayout, actionButton);
    }
    // Runs only after a break, with id holding the last id that was tried. getResourceName turns
    // it into the full resource name, so the message names the view rather than a bare number. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced. Callers that
    // handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
