/*
 * Keeps typed references to the views of the promotion highlight row layout: a button, a headline,
 * a label, two icons, five blocks and three texts. inflate creates the view tree and forwards its
 * root to bind, while bind can also be used on its own with a root inflated elsewhere. bind looks
 * up each required id under the root in a fixed order and builds the binding only when all of them
 * are found. Otherwise it throws an exception naming the first missing id. The root
 * ConstraintLayout serves both as rootView and as container.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.google.android.material.button.MaterialButton;

public final class ItemRowTypeRowCustomHighlightPromotionBinding implements ViewBinding {
  /**
   * The root view in item_row_type_row_custom_highlight_promotion.xml
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Same view as the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomHeadlineTextView headline;

  /**
   * Filled from the view whose id is label.
   */
  @NonNull
  public final CustomRowLabelView customTicket;

  /**
   * Holds the ImageView with id icon.
   */
  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final LinearLayout firstBlock;

  @NonNull
  public final LinearLayout secondBlock;

  @NonNull
  public final LinearLayout thirdBlock;

  @NonNull
  public final LinearLayout fourthBlock;

  @NonNull
  public final LinearLayout fifthBlock;

  /**
   * firstText, secondText and thirdText come from the ids titleText, subtitleText and thirdText,
   * in that order.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Private, so every instance passes through the checks in bind; label becomes customTicket and
   * icon becomes ivBase.
   */
  private ItemRowTypeRowCustomHighlightPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout container,
      @NonNull CustomHeadlineTextView headline, @NonNull CustomRowLabelView label,
      @NonNull ImageView icon, @NonNull ImageView secondaryIcon,
      @NonNull LinearLayout firstBlock, @NonNull LinearLayout secondBlock,
      @NonNull LinearLayout thirdBlock, @NonNull LinearLayout fourthBlock,
      @NonNull LinearLayout fifthBlock, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.headline = headline;
    this.customTicket = label;
    this.ivBase = icon;
    this.secondaryIcon = secondaryIcon;
    this.firstBlock = firstBlock;
    this.secondBlock = secondBlock;
    this.thirdBlock = thirdBlock;
    this.fourthBlock = fourthBlock;
    this.fifthBlock = fifthBlock;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomHighlightPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, not the parent, while
    // still giving it layout parameters from the parent when there is one.
    View root = inflater.inflate(R.layout.item_row_type_row_custom_highlight_promotion, parent, false);
    // Attaching calls addView on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomHighlightPromotionBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    // Each lookup first stores its id, so breaking out leaves id at the view that failed. Since
    // lookups run in this order, a layout missing both fifthBlock and thirdText reports only
    // fifthBlock.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is reused as container; a root that is not a ConstraintLayout throws
      // ClassCastException here, once the button has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.headline;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.label;
      CustomRowLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.secondaryIcon;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.firstBlock;
      LinearLayout firstBlock = ViewBindings.findChildViewById(rootView, id);
      if (firstBlock == null) {
        break missingId;
      }

      id = R.id.secondBlock;
      LinearLayout secondBlock = ViewBindings.findChildViewById(rootView, id);
      if (secondBlock == null) {
        break missingId;
      }

      id = R.id.thirdBlock;
      LinearLayout thirdBlock = ViewBindings.findChildViewById(rootView, id);
      if (thirdBlock == null) {
        break missingId;
      }

      id = R.id.fourthBlock;
      LinearLayout fourthBlock = ViewBindings.findChildViewById(rootView, id);
      if (fourthBlock == null) {
        break missingId;
      }

      id = R.id.fifthBlock;
      LinearLayout fifthBlock = ViewBindings.findChildViewById(rootView, id);
      if (fifthBlock == null) {
        break missingId;
      }

      // The view with id titleText is kept as firstText.
      id = R.id.titleText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The view with id subtitleText is kept as secondText.
      id = R.id.subtitleText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; rootView goes in as both the root
      // and container.
      return new ItemRowTypeRowCustomHighlightPromotionBinding((ConstraintLayout) rootView, button,
          container, headline, label, icon, secondaryIcon, firstBlock, secondBlock, thirdBlock,
          fourthBlock, fifthBlock, firstText, secondText, thirdText);
    }
    // Looks up the full resource name of the failing id so the exception names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
