/*
 * Binds a FrameLayout that hosts two nested toolbar layouts. Each one is found by id and then
 * bound by its own binding class. The nested bind calls run in order, so a failure inside the
 * first nested binding is thrown before rightCloseToolbar is looked up.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class PartialHelpFormToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the child view found under R.id.arrowTitleToolbar.
   */
  @NonNull
  public final PartialArrowTitleToolbarBinding arrowTitleToolbar;

  @NonNull
  public final PartialRightCloseToolbarBinding rightCloseToolbar;

  private PartialHelpFormToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull PartialArrowTitleToolbarBinding arrowTitleToolbar,
      @NonNull PartialRightCloseToolbarBinding rightCloseToolbar) {
    this.rootView = rootView;
    this.arrowTitleToolbar = arrowTitleToolbar;
    this.rightCloseToolbar = rightCloseToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHelpFormToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.arrowTitleToolbar;
      View arrowTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (arrowTitleToolbar == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here and leave this method directly,
      // bypassing the missingId path.
      PartialArrowTitleToolbarBinding bindingArrowTitleToolbar = PartialArrowTitleToolbarBinding.bind(arrowTitleToolbar);

      id = R.id.rightCloseToolbar;
      View rightCloseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rightCloseToolbar == null) {
        break missingId;
      }
      // PartialRightCloseToolbarBinding.bind in turn requires closeButton and play_button inside
      // this child.
      PartialRightCloseToolbarBinding bindingRightCloseToolbar = PartialRightCloseToolbarBinding.bind(rightCloseToolbar);

      return new PartialHelpFormToolbarBinding((FrameLayout) rootView, bindingArrowTitleToolbar,
          bindingRightCloseToolbar);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
