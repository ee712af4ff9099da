/*
 * Binds a parental control PIN dialog: a PIN entry widget, title, description and error texts,
 * plus two included sub-layouts for a close toolbar and a full-screen progress view. bind looks up
 * the plain views first, then the two include roots, wrapping each include root in its own binding
 * class. A missing view at any step ends binding with an exception naming that id. inflate only
 * creates the layout and defers to bind.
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

import com.a3.sgt.ui.widget.PinLayout;

public final class DialogParentalControlBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root view type is accepted and no cast is made when binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final PinLayout pinLayout;

  /**
   * A nested binding for the included progress layout; its own views are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final PartialFullScreenProgressViewBinding progress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PartialRightCloseToolbarBinding toolbar;

  private DialogParentalControlBinding(@NonNull View rootView,
      @NonNull TextView descriptionText, @NonNull TextView errorText, @NonNull PinLayout pinLayout,
      @NonNull PartialFullScreenProgressViewBinding progress, @NonNull TextView titleText,
      @NonNull PartialRightCloseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.pinLayout = pinLayout;
    this.progress = progress;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is not attached during inflation, so bind receives it directly; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(2131558567, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParentalControlBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // The PIN widget is checked first, so its absence is reported ahead of any missing text view
    // or include.
    missingId: {
      id = 2131362320;
      PinLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = 2131362321;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131362322;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = 2131362323;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363283;
      // The include root is fetched as a plain View because its contents are resolved by the
      // nested binding's bind, not here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before the progress lookup. If the progress view turns out
      // to be missing, this binding is discarded along with the rest.
      PartialRightCloseToolbarBinding binding_toolbar = PartialRightCloseToolbarBinding.bind(toolbar);

      id = 2131363390;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      PartialFullScreenProgressViewBinding binding_progress = PartialFullScreenProgressViewBinding.bind(progress);

      // rootView is passed uncast, matching the View-typed root field.
      return new DialogParentalControlBinding(rootView, descriptionText, errorText, pinLayout,
          binding_progress, titleText, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
