/*
 * Binds the title_item_view_holder view tree, a LinearLayout root with one MaterialTextView.
 * inflate creates it and bind requires the text view to be present, throwing with its ID
 * otherwise.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.textview.MaterialTextView;

public final class TitleItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.title_item_view_holder_text_view, with the field named after that ID.
   */
  @NonNull
  public final MaterialTextView titleItemViewHolderTextView;

  private TitleItemViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView titleItemViewHolderTextView) {
    this.rootView = rootView;
    this.titleItemViewHolderTextView = titleItemViewHolderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_item_view_holder, parent, false);
    // The inflated row is added to parent only on request, which then requires parent to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_item_view_holder_text_view;
      // Only children of the root are searched. The text view must be a MaterialTextView, or
      // assignment throws ClassCastException.
      MaterialTextView titleItemViewHolderTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleItemViewHolderTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TitleItemViewHolderBinding((LinearLayout) rootView, titleItemViewHolderTextView);
    }
    // The only ID that can be named here is title_item_view_holder_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
