/*
 * Binds the activity_distributive layout: a ConstraintLayout root holding a content frame, a
 * full-screen progress sub-layout, a fragment container and three frames. inflate builds the view
 * tree and passes it to bind. bind requires all six children, wraps the progress sub-layout in its
 * own binding, and throws a NullPointerException naming the first id it does not find.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ActivityDistributiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Binding for the included progress sub-layout; reach its inner views through this object rather
   * than by id.
   */
  @NonNull
  public final PartialFullScreenProgressViewBinding progressPartial;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Filled from the view found under R.id.searchFragmentContainer, so layout edits must keep that
   * id for this field to bind.
   */
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  /**
   * Private; only bind calls it, after each argument has been found.
   */
  private ActivityDistributiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull PartialFullScreenProgressViewBinding progressPartial,
      @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.progressPartial = progressPartial;
    this.fragmentContainer = fragmentContainer;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only resolves layout params, and the addView below does
    // the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_distributive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookups run in field order, and the first break ends the block. If contentFrame and
    // frameThree are both missing, only contentFrame is named.
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.progressPartial;
      View progressPartial = ViewBindings.findChildViewById(rootView, id);
      if (progressPartial == null) {
        break missingId;
      }
      // Reached only once the progress root exists; its own bind handles that sub-layout's
      // children.
      PartialFullScreenProgressViewBinding binding_progressPartial = PartialFullScreenProgressViewBinding.bind(progressPartial);

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.searchFragmentContainer;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frameTwo;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.frameThree;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this throws ClassCastException instead of
      // the missing-view error.
      return new ActivityDistributiveBinding((ConstraintLayout) rootView, contentFrame,
          binding_progressPartial, fragmentContainer, frameOne, frameTwo, frameThree);
    }
    // The message carries the full resource name of the id held at the break, for example the
    // frameTwo id when only frameTwo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
