/*
 * Keeps typed references to the mosaic row layout, which needs only its root ConstraintLayout and
 * a single image. inflate builds the tree and hands its root to bind. bind returns a binding when
 * the icon view exists and otherwise throws with that id's name.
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

public final class ItemRowTypeRowCustomMosaicBinding implements ViewBinding {
  /**
   * The root view in item_row_type_row_custom_mosaic.xml
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as the root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the ImageView whose id is icon.
   */
  @NonNull
  public final ImageView ivBase;

  private ItemRowTypeRowCustomMosaicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.ivBase = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view, and the flag
    // below decides whether to attach it to the parent.
    View root = inflater.inflate(R.layout.item_row_type_row_custom_mosaic, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomMosaicBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The only lookup; if it fails, the error names icon.
      id = R.id.icon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemRowTypeRowCustomMosaicBinding((ConstraintLayout) rootView, container, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
