/*
 * Wraps a layout whose root is a ConstraintLayout in typed references to a nested progress-view
 * binding, an ImageView and a FragmentContainerView. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order. If all are found, it builds the immutable
 * holder; otherwise it throws, naming the first id it could not find.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityManageProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PartialFullScreenProgressViewBinding fullScreenProgress;

  @NonNull
  public final ImageView profileAvatar;

  @NonNull
  public final FragmentContainerView profileFragmentContainer;

  private ActivityManageProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialFullScreenProgressViewBinding fullScreenProgress,
      @NonNull ImageView profileAvatar,
      @NonNull FragmentContainerView profileFragmentContainer) {
    this.rootView = rootView;
    this.fullScreenProgress = fullScreenProgress;
    this.profileAvatar = profileAvatar;
    this.profileFragmentContainer = profileFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and false stops
    // the inflater from attaching. Attaching is done by the explicit addView below, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(2131558449, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in this order. If both the progress view and the avatar are absent, id still
      // holds 2131362763 at the break, so only that first id is reported.
      id = 2131362763;
      View fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }
      PartialFullScreenProgressViewBinding binding_fullScreenProgress = PartialFullScreenProgressViewBinding.bind(fullScreenProgress);

      id = 2131362826;
      ImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = 2131362998;
      FragmentContainerView profileFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileFragmentContainer == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivityManageProfileBinding((ConstraintLayout) rootView, binding_fullScreenProgress,
          profileAvatar, profileFragmentContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
