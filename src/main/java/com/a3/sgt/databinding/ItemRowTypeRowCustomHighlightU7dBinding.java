/*
 * Keeps typed references to the views of the u7d highlight row layout: a button, two info
 * highlight widgets, a label, two icons, five blocks and two texts. inflate creates the view tree
 * and passes its root to bind, which also works on a root inflated elsewhere. bind searches the
 * root for each required id in a fixed order, builds the binding only when all of them are
 * present, and otherwise throws an exception naming the first missing id. The root
 * ConstraintLayout is the same object returned by getRoot and held in container.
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
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.google.android.material.button.MaterialButton;

public final class ItemRowTypeRowCustomHighlightU7dBinding implements ViewBinding {
  /**
   * The root view in item_row_type_row_custom_highlight_u7d.xml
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

  /**
   * infoHighlights and secondInfoHighlights have the same type and are told apart only by their
   * ids, infoHighlights and secondInfoHighlights.
   */
  @NonNull
  public final CustomRowInfoHighlightsView infoHighlights;

  @NonNull
  public final CustomRowInfoHighlightsView secondInfoHighlights;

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

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Only bind constructs this, once every view is known to exist; label is stored as customTicket
   * and icon as ivBase.
   */
  private ItemRowTypeRowCustomHighlightU7dBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout container,
      @NonNull CustomRowInfoHighlightsView infoHighlights,
      @NonNull CustomRowInfoHighlightsView secondInfoHighlights,
      @NonNull CustomRowLabelView label, @NonNull ImageView icon, @NonNull ImageView secondaryIcon,
      @NonNull LinearLayout firstBlock, @NonNull LinearLayout secondBlock,
      @NonNull LinearLayout thirdBlock, @NonNull LinearLayout fourthBlock,
      @NonNull LinearLayout fifthBlock, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.infoHighlights = infoHighlights;
    this.secondInfoHighlights = secondInfoHighlights;
    this.customTicket = label;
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
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomHighlightU7dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root, not the parent, while the
    // parent can still supply its layout parameters.
    View root = inflater.inflate(R.layout.item_row_type_row_custom_highlight_u7d, parent, false);
    // Attaching calls addView on the parent, so this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomHighlightU7dBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    // id is assigned before every lookup, leaving the failing id in place when a break exits the
    // block. Lookup order sets what gets reported: with both secondInfoHighlights and icon absent,
    // secondInfoHighlights is named.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root doubles as container; this cast throws ClassCastException for a root of another
      // type, after the button check has passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.infoHighlights;
      CustomRowInfoHighlightsView infoHighlights = ViewBindings.findChildViewById(rootView, id);
      if (infoHighlights == null) {
        break missingId;
      }

      // This view has the same type as infoHighlights, so only the id separates the two fields.
      id = R.id.secondInfoHighlights;
      CustomRowInfoHighlightsView secondInfoHighlights = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoHighlights == null) {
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

      // Reached only when all thirteen lookups have found their views; rootView is passed both as
      // the root and as container.
      return new ItemRowTypeRowCustomHighlightU7dBinding((ConstraintLayout) rootView, button,
          container, infoHighlights, secondInfoHighlights, label, icon, secondaryIcon, firstBlock,
          secondBlock, thirdBlock, fourthBlock, fifthBlock, titleText, subtitleText);
    }
    // Resolves the id to its full resource name so the error says which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
