/*
 * Gives typed access to the headline view and image inside a row layout whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order, then either builds the holder or throws naming the first
 * id it could not find.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;

public final class ItemRowTypeRowAggregatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomHeadlineTextView customClaim;

  @NonNull
  public final ImageView ivBase;

  private ItemRowTypeRowAggregatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomHeadlineTextView headline,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.layout = layout;
    this.customClaim = headline;
    this.ivBase = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowAggregatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // without adding it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_row_type_row_aggregator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowAggregatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362257;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = 2131362804;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemRowTypeRowAggregatorBinding((ConstraintLayout) rootView, layout, headline,
          icon);
    }
    // id keeps the last value set before the break, so when the headline is found but the image is
    // not, the message names the image's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
