/*
 * Creates and binds an aggregator row. inflate builds item_row_type_aggregator_view_model under a
 * parent and hands the root to bind. bind uses that ConstraintLayout root as contentLayout and
 * looks up an image and a headline by id. A missing child raises a NullPointerException naming its
 * id.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;

public final class ItemRowTypeAggregatorViewModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from R.id.aggregator_image. headlineText likewise comes from
   * R.id.aggregator_headline_text rather than from an id matching its field name.
   */
  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final CustomHeadlineTextView headlineText;

  private ItemRowTypeAggregatorViewModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView thumbnailImage,
      @NonNull CustomHeadlineTextView headlineText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.thumbnailImage = thumbnailImage;
    this.headlineText = headlineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeAggregatorViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing attach as false returns the inflated row itself rather than the parent, and the
    // parent is still used to build layout params. addView then attaches the row only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_row_type_aggregator_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeAggregatorViewModelBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when breaking out below.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // If both views are missing, aggregator_image is reported, because it is checked first.
      id = R.id.aggregator_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.aggregator_headline_text;
      CustomHeadlineTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      return new ItemRowTypeAggregatorViewModelBinding((ConstraintLayout) rootView, contentLayout,
          thumbnailImage, headlineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
