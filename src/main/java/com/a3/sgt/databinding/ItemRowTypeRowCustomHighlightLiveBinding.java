/*
 * Keeps typed references to the views of the live highlight row layout, so callers reach its two
 * buttons, highlight widgets, icons, five blocks and two texts without searching the tree again.
 * inflate builds the tree from the layout and hands its root to bind, and bind can also be called
 * on a root that is already inflated. bind looks up every required id under the root in a fixed
 * order. It then either passes all the views it found to the private constructor or throws an
 * exception naming the first id it could not find. The root ConstraintLayout is stored twice, as
 * rootView and as container, so both refer to one object.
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
import com.a3.sgt.redesign.ui.widget.row.CustomRowInfoHighlightsView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelLiveView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowProgressHighlightsView;
import com.google.android.material.button.MaterialButton;

public final class ItemRowTypeRowCustomHighlightLiveBinding implements ViewBinding {
  /**
   * The root view in item_row_type_row_custom_highlight_live.xml
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view whose id is mainButton, not from an id named button.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Same view as the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomRowInfoHighlightsView infoHighlights;

  @NonNull
  public final CustomRowProgressHighlightsView progressHighlights;

  @NonNull
  public final CustomRowLabelLiveView labelLive;

  /**
   * Holds the ImageView with id icon; the field name does not match the id.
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

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * icon parameter is stored in ivBase.
   */
  private ItemRowTypeRowCustomHighlightLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull MaterialButton actionButton,
      @NonNull ConstraintLayout container, @NonNull CustomRowInfoHighlightsView infoHighlights,
      @NonNull CustomRowProgressHighlightsView progressHighlights,
      @NonNull CustomRowLabelLiveView labelLive, @NonNull ImageView icon,
      @NonNull ImageView secondaryIcon, @NonNull LinearLayout firstBlock,
      @NonNull LinearLayout secondBlock, @NonNull LinearLayout thirdBlock,
      @NonNull LinearLayout fourthBlock, @NonNull LinearLayout fifthBlock,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.button = button;
    this.actionButton = actionButton;
    this.container = container;
    this.infoHighlights = infoHighlights;
    this.progressHighlights = progressHighlights;
    this.labelLive = labelLive;
    this.ivBase = icon;
    this.secondaryIcon = secondaryIcon;
    this.firstBlock = firstBlock;
    this.secondBlock = secondBlock;
    this.thirdBlock = thirdBlock;
    this.fourthBlock = fourthBlock;
    this.fifthBlock = fifthBlock;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that the container field holds.
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomHighlightLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still lets the parent supply the
    // root's layout parameters. Attaching is done separately below because inflate with true would
    // return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_row_type_row_custom_highlight_live, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly; with a null
    // parent only false can be passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomHighlightLiveBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed. The
    // order of lookups decides which id is reported when several are missing: with both labelLive
    // and icon absent, the error names labelLive.
    missingId: {
      id = R.id.mainButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root itself serves as container. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.infoHighlights;
      CustomRowInfoHighlightsView infoHighlights = ViewBindings.findChildViewById(rootView, id);
      if (infoHighlights == null) {
        break missingId;
      }

      id = R.id.progressHighlights;
      CustomRowProgressHighlightsView progressHighlights = ViewBindings.findChildViewById(rootView, id);
      if (progressHighlights == null) {
        break missingId;
      }

      id = R.id.labelLive;
      CustomRowLabelLiveView labelLive = ViewBindings.findChildViewById(rootView, id);
      if (labelLive == null) {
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

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have found a view; rootView is passed twice, as the
      // root and as container.
      return new ItemRowTypeRowCustomHighlightLiveBinding((ConstraintLayout) rootView, button,
          actionButton, container, infoHighlights, progressHighlights, labelLive, icon,
          secondaryIcon, firstBlock, secondBlock, thirdBlock, fourthBlock, fifthBlock, titleText,
          subtitleText);
    }
    // Turns the failing id into its full resource name (package, type and entry) so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
