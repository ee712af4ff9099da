/*
 * Binds a confirmation dialog layout rooted in a ConstraintLayout, with confirm and cancel
 * MaterialButtons, a CustomA3PlayerImageView and a message TextView. It also exposes an optional
 * included toolbar as its own nested binding. bind first tries the toolbar, which may be absent,
 * then resolves the four required children in turn and throws if any is missing.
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
import com.a3.sgt.ui.widget.CustomA3PlayerImageView;
import com.google.android.material.button.MaterialButton;

public final class DialogUnfollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when bind found no view with the toolbar ID, so callers must check before use.
   */
  @Nullable
  public final PartialRightCloseToolbarBinding appBarLayout;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Holds the image view that bind finds as imageViewIcon; messageText holds the view found as
   * textViewTitle.
   */
  @NonNull
  public final CustomA3PlayerImageView playerImage;

  @NonNull
  public final TextView messageText;

  private DialogUnfollowBinding(@NonNull ConstraintLayout rootView,
      @Nullable PartialRightCloseToolbarBinding appBarLayout,
      @NonNull MaterialButton buttonAction, @NonNull MaterialButton buttonCancel,
      @NonNull CustomA3PlayerImageView imageViewIcon, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.confirmButton = buttonAction;
    this.cancelButton = buttonCancel;
    this.playerImage = imageViewIcon;
    this.messageText = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unfollow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnfollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included toolbar is optional; no error when it is absent
      View appBarLayout = ViewBindings.findChildViewById(rootView, 2131362752);
      PartialRightCloseToolbarBinding binding_appBarLayout;
      // When the toolbar is present, the found view is wrapped by
      // PartialRightCloseToolbarBinding.bind so its own children are reachable. The toolbar lookup
      // uses a literal ID and never sets id, so the toolbar can never be named in the missing-view
      // message.
      if (appBarLayout != null) {
        binding_appBarLayout = PartialRightCloseToolbarBinding.bind(appBarLayout);
      } else {
        binding_appBarLayout = null;
      }

      // From here each required view updates id before its lookup; for example, if buttonCancel is
      // missing, the exception names the second of these four IDs.
      id = 2131364017;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = 2131364018;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = 2131364019;
      CustomA3PlayerImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = 2131364020;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogUnfollowBinding((ConstraintLayout) rootView, binding_appBarLayout,
          buttonAction, buttonCancel, imageViewIcon, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
