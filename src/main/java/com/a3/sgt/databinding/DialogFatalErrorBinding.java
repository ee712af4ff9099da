/*
 * Binds a dialog layout whose ConstraintLayout root holds an included toolbar, two
 * MaterialButtons, an ImageView, two TextViews and a plain footer View. The toolbar child is found
 * as a bare View and then bound through PartialRightCloseToolbarBinding, and that nested binding
 * is what the toolbar field exposes. bind walks the seven IDs in order and throws a
 * NullPointerException naming the first one absent. inflate only creates and optionally attaches
 * the tree before delegating to bind.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogFatalErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the toolbar subtree; its root view is reached through toolbar.getRoot()
   * rather than through a view field here.
   */
  @NonNull
  public final PartialRightCloseToolbarBinding toolbar;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View footerView;

  private DialogFatalErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialRightCloseToolbarBinding toolbar, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull ImageView imageView,
      @NonNull TextView titleView, @NonNull TextView messageView, @NonNull View footerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageView = imageView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFatalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching happens through
    // parent.addView.
    View root = inflater.inflate(2131558557, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFatalErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362166;
      // Looked up as a View because its children are resolved by the nested binding on the next
      // step, which runs before the remaining lookups.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      PartialRightCloseToolbarBinding binding_toolbar = PartialRightCloseToolbarBinding.bind(toolbar);

      id = 2131362543;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362544;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362545;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362546;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362547;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = 2131364115;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // All six direct lookups and the nested bind have completed here; the root cast assumes a
      // ConstraintLayout.
      return new DialogFatalErrorBinding((ConstraintLayout) rootView, binding_toolbar, firstButton,
          secondButton, imageView, titleView, messageView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
