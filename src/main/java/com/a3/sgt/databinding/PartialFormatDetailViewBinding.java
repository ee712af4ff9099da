/*
 * Binds a format-detail layout to typed fields: a headline, a highlights row, a label, an image
 * and two texts. inflate builds the view tree from R.layout.partial_format_detail_view and hands
 * its root to bind. bind looks up the six children by id in a fixed order and stops at the first
 * one it cannot find. The binding only holds references; the views stay in the tree under getRoot.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class PartialFormatDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomHeadlineTextView headline;

  @NonNull
  public final CustomRowInfoHighlightsView highlights;

  /**
   * Found under R.id.format_detail_label, not R.id.label.
   */
  @NonNull
  public final CustomRowLabelView label;

  /**
   * Found under R.id.format_detail_image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private PartialFormatDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomHeadlineTextView headline, @NonNull CustomRowInfoHighlightsView highlights,
      @NonNull CustomRowLabelView label, @NonNull ImageView image,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.headline = headline;
    this.highlights = highlights;
    this.label = label;
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFormatDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than parent, while parent
    // still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.partial_format_detail_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialFormatDetailViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Example: if headline is found but highlights is not, the block exits with id equal to
    // R.id.highlights, so the exception names that resource and the later lookups never run.
    missingId: {
      id = R.id.headline;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.highlights;
      CustomRowInfoHighlightsView highlights = ViewBindings.findChildViewById(rootView, id);
      if (highlights == null) {
        break missingId;
      }

      id = R.id.format_detail_label;
      CustomRowLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.format_detail_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // six lookups have succeeded.
      return new PartialFormatDetailViewBinding((ConstraintLayout) rootView, headline, highlights,
          label, image, primaryText, secondaryText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
