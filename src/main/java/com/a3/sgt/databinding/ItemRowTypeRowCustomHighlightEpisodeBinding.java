/*
 * Gives typed access to the views of an episode highlight row with a ConstraintLayout root: a
 * button, highlights view, headline, label, two images, five highlight row layouts and two text
 * views. It has the same children, ids and lookup order as the default highlight row, and differs
 * only in the layout that inflate loads. bind checks each of the thirteen children in turn and
 * returns a holder only when all exist. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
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
import com.a3.sgt.redesign.ui.widget.row.CustomRowInfoHighlightsView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.google.android.material.button.MaterialButton;

public final class ItemRowTypeRowCustomHighlightEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public and final; they are assigned once in the constructor, which bind calls only
   * after all lookups succeed.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomRowInfoHighlightsView highlights;

  @NonNull
  public final CustomHeadlineTextView headline;

  @NonNull
  public final CustomRowLabelView customTicket;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout highlightRowOne;

  @NonNull
  public final LinearLayout highlightRowTwo;

  @NonNull
  public final LinearLayout highlightRowThree;

  @NonNull
  public final LinearLayout highlightRowFour;

  @NonNull
  public final LinearLayout highlightRowFive;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Arguments arrive in bind's lookup order; the label is stored as customTicket and the first
   * image as ivBase.
   */
  private ItemRowTypeRowCustomHighlightEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout layout,
      @NonNull CustomRowInfoHighlightsView highlights, @NonNull CustomHeadlineTextView headline,
      @NonNull CustomRowLabelView label, @NonNull ImageView image, @NonNull ImageView icon,
      @NonNull LinearLayout highlightRowOne, @NonNull LinearLayout highlightRowTwo,
      @NonNull LinearLayout highlightRowThree, @NonNull LinearLayout highlightRowFour,
      @NonNull LinearLayout highlightRowFive, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.highlights = highlights;
    this.headline = headline;
    this.customTicket = label;
    this.ivBase = image;
    this.icon = icon;
    this.highlightRowOne = highlightRowOne;
    this.highlightRowTwo = highlightRowTwo;
    this.highlightRowThree = highlightRowThree;
    this.highlightRowFour = highlightRowFour;
    this.highlightRowFive = highlightRowFive;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomHighlightEpisodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to it; the
    // manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_row_type_row_custom_highlight_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomHighlightEpisodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = 2131362083;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Cast after the button lookup, so a non-ConstraintLayout root throws ClassCastException
      // here only if the button was found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362261;
      // The generic lookup infers its type from the variable; a view of another type under this id
      // fails with ClassCastException on assignment.
      CustomRowInfoHighlightsView highlights = ViewBindings.findChildViewById(rootView, id);
      if (highlights == null) {
        break missingId;
      }

      id = 2131362265;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = 2131362280;
      CustomRowLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362804;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362825;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362956;
      // The five rows are checked one by one in order. For example, with only row four absent,
      // rows one to three pass and the break carries row four's id.
      LinearLayout highlightRowOne = ViewBindings.findChildViewById(rootView, id);
      if (highlightRowOne == null) {
        break missingId;
      }

      id = 2131362957;
      LinearLayout highlightRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (highlightRowTwo == null) {
        break missingId;
      }

      id = 2131362958;
      LinearLayout highlightRowThree = ViewBindings.findChildViewById(rootView, id);
      if (highlightRowThree == null) {
        break missingId;
      }

      id = 2131362959;
      LinearLayout highlightRowFour = ViewBindings.findChildViewById(rootView, id);
      if (highlightRowFour == null) {
        break missingId;
      }

      id = 2131362960;
      LinearLayout highlightRowFive = ViewBindings.findChildViewById(rootView, id);
      if (highlightRowFive == null) {
        break missingId;
      }

      id = 2131363946;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // The last check: reaching the return below means all thirteen children were found.
      id = 2131363956;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // layout and rootView receive the same object, once as a local and once by a second cast.
      return new ItemRowTypeRowCustomHighlightEpisodeBinding((ConstraintLayout) rootView, button,
          layout, highlights, headline, label, image, icon, highlightRowOne, highlightRowTwo,
          highlightRowThree, highlightRowFour, highlightRowFive, primaryText, secondaryText);
    }
    // Throws rather than returning null, so callers of bind and inflate get either a complete
    // holder or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
