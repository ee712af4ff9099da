/*
 * Binds a ConstraintLayout row containing an icon and a CustomHeadlineTextView. It offers bind
 * only. The container field is the root itself, and the two children are found by id, with an
 * exception naming the first one missing.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;

public final class ItemAggregatorRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomHeadlineTextView headline;

  private ItemAggregatorRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull CustomHeadlineTextView headline) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.headline = headline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAggregatorRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup and without setting id; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362800;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363489;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      return new ItemAggregatorRowBinding((ConstraintLayout) rootView, container, icon, headline);
    }
    // Reached only through a break, when id holds the icon's or the headline's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
