/*
 * Keeps typed references to the views of the premium highlight row layout: a button, a headline, a
 * label, two icons, four blocks and one text. inflate builds the tree and passes its root to bind,
 * which can also wrap a root that was inflated elsewhere. bind checks each required id under the
 * root in a fixed order, builds the binding only when every view is present, and otherwise throws
 * with the resource name of the first id that is missing. The root ConstraintLayout is exposed
 * both through getRoot and as container.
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

public final class ItemRowTypeRowCustomHighlightPremiumBinding implements ViewBinding {
  /**
   * The root view in item_row_type_row_custom_highlight_premium.xml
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
   * Holds the ImageView whose id is icon.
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

  /**
   * Filled from the view with id subtitleText; this layout has no titleText lookup.
   */
  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, after every view has been found; label is stored as customTicket and
   * icon as ivBase.
   */
  private ItemRowTypeRowCustomHighlightPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout container,
      @NonNull CustomHeadlineTextView headline, @NonNull CustomRowLabelView label,
      @NonNull ImageView icon, @NonNull ImageView secondaryIcon,
      @NonNull LinearLayout firstBlock, @NonNull LinearLayout secondBlock,
      @NonNull LinearLayout thirdBlock, @NonNull LinearLayout fourthBlock, @NonNull TextView text) {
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
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomHighlightPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives the root the parent's layout parameters but returns
    // the layout root itself, which is what bind has to receive.
    View root = inflater.inflate(R.layout.item_row_type_row_custom_highlight_premium, parent, false);
    // A true flag with a null parent would call addView on null, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomHighlightPremiumBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    // id is updated before each lookup so that a break leaves it at the view that failed. If both
    // headline and label are missing, only headline is reported, because it is checked first.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Casting the root here means a root of another type fails with ClassCastException, and only
      // after the button lookup has passed.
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

      id = R.id.subtitleText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the same root object fills both rootView and
      // container.
      return new ItemRowTypeRowCustomHighlightPremiumBinding((ConstraintLayout) rootView, button,
          container, headline, label, icon, secondaryIcon, firstBlock, secondBlock, thirdBlock,
          fourthBlock, text);
    }
    // Converts the numeric id into its package, type and entry name, so the error points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
