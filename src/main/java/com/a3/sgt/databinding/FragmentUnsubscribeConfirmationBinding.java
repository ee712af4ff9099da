/*
 * Binds the unsubscribe-confirmation layout: two buttons, two text views and a nested progress
 * layout that is held as its own binding. inflate inflates the layout and delegates to bind. bind
 * searches for each child in order. The progress view is wrapped in
 * PartialFullScreenProgressViewBinding before the search continues, and the outer binding is built
 * only when every lookup succeeds. Fields are final once set.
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

import com.google.android.material.button.MaterialButton;

public final class FragmentUnsubscribeConfirmationBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * The field holds the nested binding, not the raw view; its root is the view found under the
   * progress id.
   */
  @NonNull
  public final PartialFullScreenProgressViewBinding progress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Private; bind creates instances only after every child has been resolved.
   */
  private FragmentUnsubscribeConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton,
      @NonNull PartialFullScreenProgressViewBinding progress, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.progress = progress;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with false returns the layout root, which is then attached by hand when
   * attachToParent is true. In that case the parent must be non-null.
   */
  @NonNull
  public static FragmentUnsubscribeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558783, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsubscribeConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The confirm button is looked up first, then the cancel button; the first one missing stops
      // the search and is the one reported.
      id = 2131362014;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362015;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131363286;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The progress view is handed to that binding's bind before the title and message are
      // checked, so that call runs even when a later lookup fails.
      PartialFullScreenProgressViewBinding progressBinding = PartialFullScreenProgressViewBinding.bind(progress);

      id = 2131363800;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363825;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentUnsubscribeConfirmationBinding((ConstraintLayout) rootView, confirmButton,
          cancelButton, progressBinding, titleText, messageText);
    }
    // Resolves the id held when the search stopped into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
