/*
 * Binds a layout with a LinearLayout root to its login button, with the root also exposed as
 * buttonContainer. bind searches only for the login button and throws with its resource name if it
 * is absent. There is no inflate factory.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;

public final class PartialFacebookButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LoginButton facebookButton;

  private PartialFacebookButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull LoginButton facebookButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.facebookButton = facebookButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFacebookButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any search, so a root that is not a LinearLayout throws
      // ClassCastException before id is ever assigned.
      LinearLayout buttonContainer = (LinearLayout) rootView;

      id = 2131362540;
      // The assignment casts the found view to LoginButton, so a view of another class under this
      // id throws ClassCastException.
      LoginButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      return new PartialFacebookButtonBinding((LinearLayout) rootView, buttonContainer,
          facebookButton);
    }
    // Only reached when the login button lookup returned null, so id always holds that button's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
