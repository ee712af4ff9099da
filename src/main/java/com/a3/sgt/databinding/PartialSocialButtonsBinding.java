/*
 * Binds a LinearLayout holding two nested button layouts, found under R.id.facebookButton and
 * R.id.googleButton, each bound by its own binding class. The Facebook child is found and bound
 * before the Google child is searched.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class PartialSocialButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by PartialFacebookButtonBinding.bind from the child view.
   */
  @NonNull
  public final PartialFacebookButtonBinding facebookButton;

  @NonNull
  public final PartialGoogleButtonBinding googleButton;

  private PartialSocialButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull PartialFacebookButtonBinding facebookButton,
      @NonNull PartialGoogleButtonBinding googleButton) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSocialButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.facebookButton;
      View facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here and leave this method directly.
      PartialFacebookButtonBinding bindingFacebookButton = PartialFacebookButtonBinding.bind(facebookButton);

      id = R.id.googleButton;
      View googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }
      // PartialGoogleButtonBinding.bind takes this child as its own root, so the child must be a
      // LinearLayout, and googleButton.getRoot() returns it.
      PartialGoogleButtonBinding bindingGoogleButton = PartialGoogleButtonBinding.bind(googleButton);

      return new PartialSocialButtonsBinding((LinearLayout) rootView, bindingFacebookButton,
          bindingGoogleButton);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
