/*
 * Wraps a card layout so callers reach its card and image views through typed fields instead of
 * repeated lookups. inflate builds the view tree and hands it to bind. bind casts the root to a
 * MaterialCardView, finds the one required image child, and throws if that child is absent.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.card.MaterialCardView;

public final class ChannelsItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  private ChannelsItemViewHolderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelsItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply only layout params, and adding the view
    // by hand keeps root as the inflated card, which is what bind expects. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.channels_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelsItemViewHolderBinding bind(@NonNull View rootView) {
    // The card field and the root are the same object, so a root of any other type throws
    // ClassCastException here, before any child lookup runs.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The constructor is private, so this is the only place an instance is built, and it is
      // reached only once the image child has been found.
      return new ChannelsItemViewHolderBinding((MaterialCardView) rootView, cardView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
