/*
 * Wraps the item_vertical_row_highlight layout, whose root must be a RelativeLayout, and exposes
 * its highlight frame and icon. inflate creates the tree and delegates to bind. bind checks both
 * required children, highlight first, and reports the first missing one by resource name.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ItemVerticalRowHighlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout highlight;

  @NonNull
  public final ImageView icon;

  private ItemVerticalRowHighlightBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout highlight, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.highlight = highlight;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalRowHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not parent; the optional
    // attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_vertical_row_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalRowHighlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362595;
      FrameLayout highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = 2131362699;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // RelativeLayout.
      return new ItemVerticalRowHighlightBinding((RelativeLayout) rootView, highlight, icon);
    }
    // Reached only via break, with id holding whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
