/*
 * Binds the item_row_type_row_promotion layout, whose root doubles as its content container, to a
 * headline view and an image. inflate creates the tree detached, optionally adds it to the parent,
 * and passes the root to bind. bind requires both children and throws, naming the first one
 * absent.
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

public final class ItemRowTypeRowPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomHeadlineTextView headlineText;

  @NonNull
  public final ImageView image;

  private ItemRowTypeRowPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomHeadlineTextView headlineText,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headlineText = headlineText;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_type_row_promotion, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before missing children are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Checked before image, so if both are absent the message names headlineText.
      CustomHeadlineTextView headlineText = ViewBindings.findChildViewById(rootView, R.id.headlineText);
      if (headlineText == null) {
        id = R.id.headlineText;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      return new ItemRowTypeRowPromotionBinding((ConstraintLayout) rootView, contentLayout,
          headlineText, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
