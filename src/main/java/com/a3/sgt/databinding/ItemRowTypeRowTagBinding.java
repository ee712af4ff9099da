/*
 * Binds the item_row_type_row_tag layout, a root ConstraintLayout with one text child, to typed
 * fields. With a single required child, bind skips the labelled block the other bindings use and
 * throws directly when the lookup fails.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ItemRowTypeRowTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound from the durationText ID, so the layout must keep that ID on this text view.
   */
  @NonNull
  public final TextView tagText;

  private ItemRowTypeRowTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_type_row_tag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowTagBinding bind(@NonNull View rootView) {
    // The same root object ends up in both rootView and contentLayout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    TextView tagText = ViewBindings.findChildViewById(rootView, R.id.durationText);
    if (tagText == null) {
      // The message names the durationText ID even though the field is tagText, so that ID is what
      // to look for in the layout.
      String missingId = rootView.getResources().getResourceName(R.id.durationText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRowTypeRowTagBinding((ConstraintLayout) rootView, contentLayout, tagText);
  }
}
