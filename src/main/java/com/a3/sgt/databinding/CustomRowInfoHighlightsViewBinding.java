/*
 * Wraps the info highlights layout, whose root must be a LinearLayout, exposing one icon, six
 * rows, one frame and five text labels. bind resolves thirteen IDs in order and passes the views
 * positionally to the constructor. The ordinal field names do not line up with the ID names, so
 * each field's comment gives its source. A missing ID makes bind throw a NullPointerException
 * naming the first one it failed on. inflate builds the root unattached, optionally adds it to
 * parent, and binds it.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

/**
 * The view binding class for the custom_row_info_highlights_view layout.
 */
public final class CustomRowInfoHighlightsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from icon_row_five_1.
   */
  @NonNull
  public final FrameLayout frame;

  /**
   * Bound from highlights_icon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Bound from highlights_help_text.
   */
  @NonNull
  public final TextView labelFive;

  /**
   * Bound from quaternary_text.
   */
  @NonNull
  public final TextView labelFour;

  /**
   * Bound from primary_text.
   */
  @NonNull
  public final TextView labelOne;

  /**
   * Bound from highlights_tertiary_text.
   */
  @NonNull
  public final TextView labelThree;

  /**
   * Bound from highlights_secondary_text.
   */
  @NonNull
  public final TextView labelTwo;

  /**
   * Bound from highlights_row_four.
   */
  @NonNull
  public final LinearLayout rowFive;

  /**
   * Bound from highlights_row_three.
   */
  @NonNull
  public final LinearLayout rowFour;

  /**
   * Bound from icon_row_two, not from a highlights_row ID.
   */
  @NonNull
  public final LinearLayout rowOne;

  /**
   * Bound from highlights_row_five.
   */
  @NonNull
  public final LinearLayout rowSix;

  /**
   * Bound from highlights_row_two.
   */
  @NonNull
  public final LinearLayout rowThree;

  /**
   * Bound from highlights_row_one.
   */
  @NonNull
  public final LinearLayout rowTwo;

  private CustomRowInfoHighlightsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
      @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
      @NonNull LinearLayout rowFive, @NonNull LinearLayout rowSix,
      @NonNull FrameLayout frame, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive) {
    this.rootView = rootView;
    this.icon = icon;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.frame = frame;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowInfoHighlightsViewBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. All thirteen views are required, but the exception names
    // only the first absent one in this order.
    int id;
    missingId: {
      id = R.id.highlights_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_row_two;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.highlights_row_one;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.highlights_row_two;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.highlights_row_three;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.highlights_row_four;
      LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.highlights_row_five;
      LinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
      if (rowSix == null) {
        break missingId;
      }

      id = R.id.icon_row_five_1;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.highlights_secondary_text;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.highlights_tertiary_text;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.quaternary_text;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.highlights_help_text;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new CustomRowInfoHighlightsViewBinding((LinearLayout) rootView, icon, rowOne,
          rowTwo, rowThree, rowFour, rowFive, rowSix, frame, labelOne, labelTwo, labelThree,
          labelFour, labelFive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomRowInfoHighlightsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout params only; addView attaches the root when
    // requested.
    View root = inflater.inflate(R.layout.custom_row_info_highlights_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
