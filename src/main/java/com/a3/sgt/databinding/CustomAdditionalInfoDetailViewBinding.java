/*
 * Wraps an inflated additional-info detail layout whose root must be a LinearLayout, exposing two
 * image views, seven row layouts and four text views as fields. bind resolves thirteen IDs in a
 * fixed order, casts the root, and passes everything positionally to the private constructor. The
 * constructor assigns each argument to a field whose name does not follow the argument's name, so
 * the field comments give each field's source ID. inflate builds the layout detached from parent,
 * adds it only when asked, then binds the new root.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

/**
 * The view binding class for the custom_additional_info_detail_view layout.
 */
public final class CustomAdditionalInfoDetailViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
  
    /**
     * Bound from secondary_icon (the constructor's icon argument).
     */
    @NonNull
    public final ImageView ivTypeAudioDescription;
  
    /**
     * Bound from help_icon (labelFour).
     */
    @NonNull
    public final TextView tvTypeSubtitleText;
  
    /**
     * Bound from primary_text (labelOne).
     */
    @NonNull
    public final TextView tvTypeFormatAgeText;
  
    /**
     * Bound from tertiary_text (labelThree).
     */
    @NonNull
    public final TextView tvTypeVersionOriginalText;
  
    /**
     * Bound from secondary_text (labelTwo).
     */
    @NonNull
    public final TextView tvTypeVersionText;
  
    /**
     * Bound from icon_row_five (rowFive).
     */
    @NonNull
    public final LinearLayout llTypeSubtitle;
  
    /**
     * Bound from icon_row_four (rowFour).
     */
    @NonNull
    public final LinearLayout llTypeVersionOriginal;
  
    /**
     * Bound from icon_row_one (rowOne).
     */
    @NonNull
    public final LinearLayout llTypeFormatAge;
  
    /**
     * Bound from icon_row_seven (rowSeven).
     */
    @NonNull
    public final LinearLayout llTypeSignedContent;
  
    /**
     * Bound from icon_row_six (rowSix).
     */
    @NonNull
    public final LinearLayout llTypeAudioDescription;
  
    /**
     * Bound from icon_row_three; the only row field that keeps its constructor argument's name.
     */
    @NonNull
    public final LinearLayout rowThree;
  
    /**
     * Bound from icon_row_two (rowTwo).
     */
    @NonNull
    public final LinearLayout llTypeVersion;
  
    /**
     * Bound from tertiary_icon (secondaryIcon).
     */
    @NonNull
    public final ImageView ivTypeSignedContent;

    /**
     * Parameters are positional, so bind must supply them in exactly this order. Each one lands in
     * the field noted above, not in a field of the same name.
     */
    private CustomAdditionalInfoDetailViewBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView icon, @NonNull ImageView secondaryIcon, @NonNull LinearLayout rowOne,
        @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
        @NonNull LinearLayout rowFour, @NonNull LinearLayout rowFive,
        @NonNull LinearLayout rowSix, @NonNull LinearLayout rowSeven,
        @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
        @NonNull TextView labelFour) {
      this.rootView = rootView;
      this.ivTypeAudioDescription = icon;
      this.ivTypeSignedContent = secondaryIcon;
      this.llTypeFormatAge = rowOne;
      this.llTypeVersion = rowTwo;
      this.rowThree = rowThree;
      this.llTypeVersionOriginal = rowFour;
      this.llTypeSubtitle = rowFive;
      this.llTypeAudioDescription = rowSix;
      this.llTypeSignedContent = rowSeven;
      this.tvTypeFormatAgeText = labelOne;
      this.tvTypeVersionText = labelTwo;
      this.tvTypeVersionOriginalText = labelThree;
      this.tvTypeSubtitleText = labelFour;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static CustomAdditionalInfoDetailViewBinding bind(@NonNull View rootView) {
      // id tracks the current lookup so the failure message names the first of the thirteen views,
      // in lookup order, that is missing.
      int id;
      missingId: {
        id = R.id.secondary_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
          break missingId;
        }
  
        id = R.id.tertiary_icon;
        ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
        if (secondaryIcon == null) {
          break missingId;
        }
  
        id = R.id.icon_row_one;
        LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
        if (rowOne == null) {
          break missingId;
        }
  
        id = R.id.icon_row_two;
        LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
        if (rowTwo == null) {
          break missingId;
        }
  
        id = R.id.icon_row_three;
        LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
        if (rowThree == null) {
          break missingId;
        }
  
        id = R.id.icon_row_four;
        LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
        if (rowFour == null) {
          break missingId;
        }
  
        id = R.id.icon_row_five;
        LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
        if (rowFive == null) {
          break missingId;
        }
  
        id = R.id.icon_row_six;
        LinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
        if (rowSix == null) {
          break missingId;
        }
  
        id = R.id.icon_row_seven;
        LinearLayout rowSeven = ViewBindings.findChildViewById(rootView, id);
        if (rowSeven == null) {
          break missingId;
        }
  
        id = R.id.primary_text;
        TextView labelOne = ViewBindings.findChildViewById(rootView, id);
        if (labelOne == null) {
          break missingId;
        }
  
        id = R.id.secondary_text;
        TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
        if (labelTwo == null) {
          break missingId;
        }
  
        id = R.id.tertiary_text;
        TextView labelThree = ViewBindings.findChildViewById(rootView, id);
        if (labelThree == null) {
          break missingId;
        }
  
        id = R.id.help_icon;
        TextView labelFour = ViewBindings.findChildViewById(rootView, id);
        if (labelFour == null) {
          break missingId;
        }
  
        // The cast throws ClassCastException if the layout root is not a LinearLayout, which makes
        // a LinearLayout root a precondition of bind.
        return new CustomAdditionalInfoDetailViewBinding((LinearLayout) rootView, icon,
            secondaryIcon, rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix, rowSeven, labelOne,
            labelTwo, labelThree, labelFour);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  
    @NonNull
    public static CustomAdditionalInfoDetailViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
      // params without attaching it. The root is added only when attachToParent is true and is
      // bound either way.
      View root = inflater.inflate(R.layout.custom_additional_info_detail_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}
