/*
 * Binds a row with two highlight FrameLayouts and an optional LinearLayout container, either by
 * inflating the row's layout or from an existing view. inflate always inflates without attaching,
 * adds the view to parent itself when asked, then runs bind on the inflated view. bind requires
 * both highlights and throws naming the first missing one. The root stays a plain View and is
 * never cast.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ItemRowDoubleHighlightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This field is nullable because bind never checks this lookup, so callers must handle null.
   */
  @Nullable
  public final LinearLayout container;

  @NonNull
  public final FrameLayout firstHighlight;

  @NonNull
  public final FrameLayout secondHighlight;

  private ItemRowDoubleHighlightBinding(@NonNull View rootView, @Nullable LinearLayout container,
      @NonNull FrameLayout firstHighlight, @NonNull FrameLayout secondHighlight) {
    this.rootView = rootView;
    this.container = container;
    this.firstHighlight = firstHighlight;
    this.secondHighlight = secondHighlight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowDoubleHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view itself rather than parent, so
    // bind receives the row's root; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_row_double_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowDoubleHighlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // This container is optional and may be absent from the layout.
      LinearLayout container = ViewBindings.findChildViewById(rootView, 2131362872);

      id = 2131363497;
      FrameLayout firstHighlight = ViewBindings.findChildViewById(rootView, id);
      if (firstHighlight == null) {
        break missingId;
      }

      id = 2131363498;
      FrameLayout secondHighlight = ViewBindings.findChildViewById(rootView, id);
      if (secondHighlight == null) {
        break missingId;
      }

      return new ItemRowDoubleHighlightBinding(rootView, container, firstHighlight, secondHighlight
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
