/*
 * Binds a layout with a FrameLayout root to its single arrow button child, found by id. Only bind
 * is offered, so the caller supplies an already inflated view.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartialArrowTitleToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrowButton;

  private PartialArrowTitleToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView arrowButton) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialArrowTitleToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before the lookup so the failure path can report the resource name of the
      // missing button.
      id = 2131361856;
      AppCompatImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new PartialArrowTitleToolbarBinding((FrameLayout) rootView, arrowButton);
    }
    // Reached only when the arrow button lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
