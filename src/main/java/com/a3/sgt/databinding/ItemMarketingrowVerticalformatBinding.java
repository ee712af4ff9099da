/*
 * Binds a vertical marketing row format item: bind finds one image beneath a RelativeLayout root
 * by a literal id and wraps both in the binding, or reports the missing id by name in a
 * NullPointerException.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMarketingrowVerticalformatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewMarketingrowVerticalformatImage;

  private ItemMarketingrowVerticalformatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.imageviewMarketingrowVerticalformatImage = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingrowVerticalformatBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that is missing.
    int id;
    missingId: {
      // A literal id; if no descendant carries it, the error message shows whatever name the
      // resources give this number.
      id = 2131362706;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemMarketingrowVerticalformatBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
