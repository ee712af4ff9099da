/*
 * Binds a subscription dialog layout made of three text views, for cancel, subscribe and price.
 * inflate creates the layout and passes its root to bind. bind fetches each text view by id, stops
 * at the first one that cannot be found, and reports it by resource name through a
 * NullPointerException. Only a complete set of views produces a binding.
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

import com.appsflyer.R;

public final class DialogPackageSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TextView priceText;

  private DialogPackageSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView subscribeText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.subscribeText = subscribeText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the new root; the explicit addView then
    // attaches it when requested.
    View root = inflater.inflate(2131558566, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageSubscribeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // This first id comes from the imported R class's id constants rather than from a numeric
      // literal, so the lookup depends on that class's value for cancel_action matching the id
      // used in the layout.
      id = R.id.cancel_action;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = 2131362318;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = 2131362319;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogPackageSubscribeBinding((ConstraintLayout) rootView, cancelText,
          subscribeText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
