/*
 * Binds the fragment_personal_data layout: five TextInputLayouts, five
 * MaterialAutoCompleteTextView dropdowns, a save button, a title and an inner section layout, all
 * found as children of a ConstraintLayout root. inflate builds the tree and defers to bind, which
 * looks up all thirteen children in a fixed order. It stops at the first absent one with a
 * NullPointerException naming it, so each field holds a non-null view once construction succeeds.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The field order follows the constructor, not the numbering in the names. bind passes arguments
 * by position and several share a type, so swapping two TextInputLayouts or two dropdowns would
 * still compile and silently mix them up.
 */
public final class FragmentPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  /**
   * Filled from personal_data_title_text, so the field name and the id differ.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout fourthInputLayout;

  @NonNull
  public final TextInputLayout fifthInputLayout;

  /**
   * Unlike the root, this is a real child found by section_layout.
   */
  @NonNull
  public final ConstraintLayout sectionLayout;

  /**
   * The five dropdowns are separate lookups by id, and nothing in bind ties a dropdown to one of
   * the input layouts.
   */
  @NonNull
  public final MaterialAutoCompleteTextView dropdownFirst;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownSecond;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownThird;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownFourth;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownFifth;

  private FragmentPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout firstInputLayout, @NonNull MaterialButton saveButton,
      @NonNull TextInputLayout secondInputLayout, @NonNull TextInputLayout thirdInputLayout,
      @NonNull TextView titleText, @NonNull TextInputLayout fourthInputLayout,
      @NonNull TextInputLayout fifthInputLayout, @NonNull ConstraintLayout sectionLayout,
      @NonNull MaterialAutoCompleteTextView dropdownFirst,
      @NonNull MaterialAutoCompleteTextView dropdownSecond,
      @NonNull MaterialAutoCompleteTextView dropdownThird,
      @NonNull MaterialAutoCompleteTextView dropdownFourth,
      @NonNull MaterialAutoCompleteTextView dropdownFifth) {
    this.rootView = rootView;
    this.firstInputLayout = firstInputLayout;
    this.saveButton = saveButton;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.titleText = titleText;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
    this.sectionLayout = sectionLayout;
    this.dropdownFirst = dropdownFirst;
    this.dropdownSecond = dropdownSecond;
    this.dropdownThird = dropdownThird;
    this.dropdownFourth = dropdownFourth;
    this.dropdownFifth = dropdownFifth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the new root as the return value instead of parent. The manual
    // addView then does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // A break from any check jumps to the exception below. The return at the end of this block is
    // the only normal exit.
    missingId: {
      id = R.id.first_input_layout;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.second_input_layout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.third_input_layout;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      // The id looked up here is personal_data_title_text, so a layout that has only a plain
      // title_text fails at this step.
      id = R.id.personal_data_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fourth_input_layout;
      TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }

      id = R.id.fifth_input_layout;
      TextInputLayout fifthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthInputLayout == null) {
        break missingId;
      }

      id = R.id.section_layout;
      ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.dropdown_first;
      MaterialAutoCompleteTextView dropdownFirst = ViewBindings.findChildViewById(rootView, id);
      if (dropdownFirst == null) {
        break missingId;
      }

      id = R.id.dropdown_second;
      MaterialAutoCompleteTextView dropdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSecond == null) {
        break missingId;
      }

      id = R.id.dropdown_third;
      MaterialAutoCompleteTextView dropdownThird = ViewBindings.findChildViewById(rootView, id);
      if (dropdownThird == null) {
        break missingId;
      }

      id = R.id.dropdown_fourth;
      MaterialAutoCompleteTextView dropdownFourth = ViewBindings.findChildViewById(rootView, id);
      if (dropdownFourth == null) {
        break missingId;
      }

      id = R.id.dropdown_fifth;
      MaterialAutoCompleteTextView dropdownFifth = ViewBindings.findChildViewById(rootView, id);
      if (dropdownFifth == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout. The argument order
      // must match the constructor exactly.
      return new FragmentPersonalDataBinding((ConstraintLayout) rootView, firstInputLayout,
          saveButton, secondInputLayout, thirdInputLayout, titleText, fourthInputLayout,
          fifthInputLayout, sectionLayout, dropdownFirst, dropdownSecond, dropdownThird,
          dropdownFourth, dropdownFifth);
    }
    // Example: with every view present except dropdown_third, id holds R.id.dropdown_third when
    // the break happens. The message therefore names dropdown_third, even though the fourth and
    // fifth dropdowns were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
