/*
 * Binds the fragment_change_price layout: a button, an image, price and title text, and two
 * included sub-layouts for a close toolbar and a full-screen progress view. inflate passes the new
 * tree to bind, which finds six children in a fixed order, wraps each include in its own binding
 * through that type's bind, and fails on the first missing id. Callers reach the inner views of
 * each include through closeToolbar and progressView rather than through plain View fields.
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

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentChangePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * A nested binding, not a View; its root is the view found under R.id.close_toolbar, and its own
   * fields give access to that sub-layout's children.
   */
  @NonNull
  public final PartialRightCloseToolbarBinding closeToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final PartialFullScreenProgressViewBinding progressView;

  @NonNull
  public final TextView titleView;

  private FragmentChangePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button,
      @NonNull PartialRightCloseToolbarBinding closeToolbar,
      @NonNull ImageView imageView,
      @NonNull TextView priceView,
      @NonNull PartialFullScreenProgressViewBinding progressView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.closeToolbar = closeToolbar;
    this.imageView = imageView;
    this.priceView = priceView;
    this.progressView = progressView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_change_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close_toolbar;
      // The include is looked up as a plain View because its concrete type is set by the nested
      // layout; only after the null check is it passed to the nested bind, which checks that
      // layout's own children and may throw its own missing-view exception.
      View closeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeToolbar == null) {
        break missingId;
      }
      // Binding the include here, before image_view is looked up, means a view missing inside the
      // toolbar layout is reported ahead of any later id missing from this layout.
      PartialRightCloseToolbarBinding binding_closeToolbar = PartialRightCloseToolbarBinding.bind(closeToolbar);

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the found view becomes the root of a
      // PartialFullScreenProgressViewBinding, so progressView exposes that layout's children
      // instead of the bare container.
      PartialFullScreenProgressViewBinding binding_progressView = PartialFullScreenProgressViewBinding.bind(progressView);

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentChangePriceBinding((ConstraintLayout) rootView, button, binding_closeToolbar, imageView, priceView, binding_progressView, titleView);
    }
    // id still holds the last id tried, so the message names the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
