/*
 * Binds a mixed row highlight item: bind searches the root's descendants for twenty-two required
 * ids in a fixed order (three buttons, the headline, two info views, the progress and two label
 * widgets, two images, eight section layouts and three texts) and passes them all to the private
 * constructor. The first id not found ends the search and is reported by resource name in a
 * NullPointerException. contentLayout is not looked up: it is the root itself, so getRoot and
 * contentLayout return the same ConstraintLayout.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowInfoHighlightsView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelLiveView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowProgressHighlightsView;
import com.google.android.material.button.MaterialButton;

public final class ItemMixedRowHighlightBinding implements ViewBinding {
  /**
   * Same object as contentLayout; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final CustomHeadlineTextView headlineText;

  /**
   * infoHighlights1 and infoHighlights2 share a type but come from separate ids, info_highlights_1
   * and info_highlights_2.
   */
  @NonNull
  public final CustomRowInfoHighlightsView infoHighlights1;

  @NonNull
  public final CustomRowProgressHighlightsView progressHighlights;

  @NonNull
  public final CustomRowLabelLiveView liveLabel;

  @NonNull
  public final CustomRowLabelView label;

  @NonNull
  public final CustomRowInfoHighlightsView infoHighlights2;

  /**
   * Not a child lookup: bind fills it by casting the root, so changes made through it apply to the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout sectionLayout1;

  @NonNull
  public final LinearLayout sectionLayout2;

  @NonNull
  public final LinearLayout sectionLayout3;

  @NonNull
  public final LinearLayout sectionLayout4;

  @NonNull
  public final LinearLayout sectionLayout5;

  @NonNull
  public final LinearLayout sectionLayout6;

  @NonNull
  public final LinearLayout sectionLayout7;

  @NonNull
  public final LinearLayout sectionLayout8;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The argument order must match bind's call exactly. Several neighbouring parameters share a
   * type (three MaterialButtons, two info views, two ImageViews, eight LinearLayouts, three
   * TextViews), so a swap would still compile and bind the wrong view.
   */
  private ItemMixedRowHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3, @NonNull CustomHeadlineTextView headlineText,
      @NonNull CustomRowInfoHighlightsView infoHighlights1,
      @NonNull CustomRowProgressHighlightsView progressHighlights,
      @NonNull CustomRowLabelLiveView liveLabel, @NonNull CustomRowLabelView label,
      @NonNull CustomRowInfoHighlightsView infoHighlights2,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull LinearLayout sectionLayout1,
      @NonNull LinearLayout sectionLayout2, @NonNull LinearLayout sectionLayout3,
      @NonNull LinearLayout sectionLayout4, @NonNull LinearLayout sectionLayout5,
      @NonNull LinearLayout sectionLayout6, @NonNull LinearLayout sectionLayout7,
      @NonNull LinearLayout sectionLayout8, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.headlineText = headlineText;
    this.infoHighlights1 = infoHighlights1;
    this.progressHighlights = progressHighlights;
    this.liveLabel = liveLabel;
    this.label = label;
    this.infoHighlights2 = infoHighlights2;
    this.contentLayout = contentLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.sectionLayout8 = sectionLayout8;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if every view through info_highlights_2 exists but imageView1 does not, the root has
   * already been cast for contentLayout, the block is left with id set to R.id.imageView1, and the
   * message names imageView1. The eight section layouts and the three texts are never searched.
   */
  @NonNull
  public static ItemMixedRowHighlightBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the declared type on assignment, so a
      // view of another class under headline_text fails with ClassCastException.
      id = R.id.headline_text;
      CustomHeadlineTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.info_highlights_1;
      CustomRowInfoHighlightsView infoHighlights1 = ViewBindings.findChildViewById(rootView, id);
      if (infoHighlights1 == null) {
        break missingId;
      }

      id = R.id.progress_highlights;
      CustomRowProgressHighlightsView progressHighlights = ViewBindings.findChildViewById(rootView, id);
      if (progressHighlights == null) {
        break missingId;
      }

      id = R.id.live_label;
      CustomRowLabelLiveView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.label;
      CustomRowLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.info_highlights_2;
      CustomRowInfoHighlightsView infoHighlights2 = ViewBindings.findChildViewById(rootView, id);
      if (infoHighlights2 == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException once the first nine children are found, before
      // imageView1 or any later id is checked. findChildViewById only looks at descendants, so the
      // root could not be found by id anyway.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The eight section layouts are each required, checked in numeric order; a layout with fewer
      // sections fails on the first absent number.
      id = R.id.section_layout_1;
      LinearLayout sectionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout1 == null) {
        break missingId;
      }

      id = R.id.section_layout_2;
      LinearLayout sectionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout2 == null) {
        break missingId;
      }

      id = R.id.section_layout_3;
      LinearLayout sectionLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout3 == null) {
        break missingId;
      }

      id = R.id.section_layout_4;
      LinearLayout sectionLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout4 == null) {
        break missingId;
      }

      id = R.id.section_layout_5;
      LinearLayout sectionLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout5 == null) {
        break missingId;
      }

      id = R.id.section_layout_6;
      LinearLayout sectionLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout6 == null) {
        break missingId;
      }

      id = R.id.section_layout_7;
      LinearLayout sectionLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout7 == null) {
        break missingId;
      }

      id = R.id.section_layout_8;
      LinearLayout sectionLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout8 == null) {
        break missingId;
      }

      // The three texts are looked up last, so a missing text is reported only once every other
      // view has been found.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object passed as
      // contentLayout.
      return new ItemMixedRowHighlightBinding((ConstraintLayout) rootView, button1, button2, button3,
          headlineText, infoHighlights1, progressHighlights, liveLabel, label, infoHighlights2,
          contentLayout, imageView1, imageView2, sectionLayout1, sectionLayout2, sectionLayout3,
          sectionLayout4, sectionLayout5, sectionLayout6, sectionLayout7, sectionLayout8, textView1,
          textView2, textView3);
    }
    // Runs only after a break; id then holds the first failing id, which getResourceName converts
    // to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
