/*
 * Wraps a layout whose root is a ConstraintLayout in typed references to a nested progress-view
 * binding, three FragmentContainerViews, two plain Views and a Toolbar. Both inflate overloads end
 * in bind. bind looks up the seven children in a fixed order and wraps the progress view in its
 * own binding. It returns the holder only when every lookup succeeds, and otherwise throws with
 * the first missing id's resource name.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PartialFullScreenProgressViewBinding fullScreenProgress;

  @NonNull
  public final FragmentContainerView profileChangePinFragmentContainer;

  @NonNull
  public final FragmentContainerView profilePinFragmentContainer;

  @NonNull
  public final FragmentContainerView secondFragmentContainer;

  /**
   * This is held as a plain View, so callers get no widget-specific API through it.
   */
  @NonNull
  public final View secondSeparator;

  /**
   * This field is filled from the constructor's separator argument, which bind takes from id
   * 2131363200, so the field name and the lookup name differ.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each argument is stored unchanged, except that separator lands in firstDivider. Argument order
   * matches bind's lookup order.
   */
  private ActivityNewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialFullScreenProgressViewBinding fullScreenProgress,
      @NonNull FragmentContainerView profileChangePinFragmentContainer,
      @NonNull FragmentContainerView profilePinFragmentContainer,
      @NonNull FragmentContainerView secondFragmentContainer, @NonNull View secondSeparator,
      @NonNull View separator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fullScreenProgress = fullScreenProgress;
    this.profileChangePinFragmentContainer = profileChangePinFragmentContainer;
    this.profilePinFragmentContainer = profilePinFragmentContainer;
    this.secondFragmentContainer = secondFragmentContainer;
    this.secondSeparator = secondSeparator;
    this.firstDivider = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558452, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // This id is the same one the progress view uses in the other bindings of this document that
      // hold a fullScreenProgress.
      id = 2131362763;
      View fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any of the remaining ids
      // here are checked.
      PartialFullScreenProgressViewBinding binding_fullScreenProgress = PartialFullScreenProgressViewBinding.bind(fullScreenProgress);

      id = 2131363196;
      FragmentContainerView profileChangePinFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePinFragmentContainer == null) {
        break missingId;
      }

      // The next ids run 2131363196 through 2131363200, one after another. If only the pin
      // container at 2131363197 is missing, the break leaves id there and the message names that
      // resource.
      id = 2131363197;
      FragmentContainerView profilePinFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePinFragmentContainer == null) {
        break missingId;
      }

      id = 2131363198;
      FragmentContainerView secondFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondFragmentContainer == null) {
        break missingId;
      }

      id = 2131363199;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = 2131363200;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // This toolbar id is the same one used by the other toolbar lookups in this document.
      id = 2131363913;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all seven lookups pass. A root of another
      // type throws ClassCastException instead of the missing-view exception.
      return new ActivityNewProfileBinding((ConstraintLayout) rootView, binding_fullScreenProgress,
          profileChangePinFragmentContainer, profilePinFragmentContainer, secondFragmentContainer,
          secondSeparator, separator, toolbar);
    }
    // This line is reached only through a break, with id set to the one lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
