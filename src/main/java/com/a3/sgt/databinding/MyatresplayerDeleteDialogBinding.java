/*
 * Binds the myatresplayer_delete_dialog layout: a LinearLayout root with a card, title and message
 * texts, an icon, a close icon, and cancel and confirm buttons. inflate creates the tree and
 * passes its root to bind. bind resolves seven required children in a fixed order: cancel,
 * confirm, message, title, icon, card, close icon. Binding stops at the first absent child and
 * throws with its resource name, so no partly filled binding is returned.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class MyatresplayerDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow bind's lookup order rather than field order; each is assigned to its field
   * by name.
   */
  private MyatresplayerDeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull TextView messageText, @NonNull TextView titleText, @NonNull ImageView icon,
      @NonNull MaterialCardView card, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.card = card;
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.icon = icon;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyatresplayerDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only with attachToParent false, since attaching calls
    // parent.addView. attachToRoot stays false so inflate returns the dialog root, not parent.
    View root = inflater.inflate(R.layout.myatresplayer_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyatresplayerDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id holding that view's ID. When all seven
    // resolve, the block returns, so the throw below is reached only when a view is missing.
    missingId: {
      id = 2131362296;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362297;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362318;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131362335;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362668;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362669;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362682;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new MyatresplayerDeleteDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton, messageText, titleText, icon, card, closeIcon);
    }
    // For example, if the card and the close icon are both absent, the card is checked first, so
    // the message names the card's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
