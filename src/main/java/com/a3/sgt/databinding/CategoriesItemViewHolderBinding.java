/*
 * Gives typed access to the categories_item_view_holder layout, a MaterialCardView root that holds
 * a title text. inflate creates the views and passes the root to bind. bind returns a binding
 * where the root doubles as itemCard, or throws if title_text is missing.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.card.MaterialCardView;

public final class CategoriesItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final TextView titleText;

  private CategoriesItemViewHolderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemCard,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the card itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.categories_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesItemViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // itemCard is the root itself, so it is taken by a cast instead of findChildViewById, which
      // searches only beneath the root. A root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      // title_text is the only lookup, so a break always leaves id naming it.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and itemCard are the same object, so getRoot and itemCard return one view.
      return new CategoriesItemViewHolderBinding((MaterialCardView) rootView, itemCard, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
