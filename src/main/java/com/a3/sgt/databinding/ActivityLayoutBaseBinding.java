/*
 * Binds the activity_layout_base layout: a ConstraintLayout root with a content frame, a
 * full-screen progress sub-layout, a fragment container and two frames. inflate passes the new
 * view tree to bind. bind requires all five children, wraps the progress sub-layout in its own
 * binding, and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityLayoutBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Binding for the included progress sub-layout; its inner views are reached through this object.
   */
  @NonNull
  public final PartialFullScreenProgressViewBinding progressPartial;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Filled from the view found under R.id.searchFragmentContainer, so that id must stay in the
   * layout.
   */
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameThree;

  /**
   * Private; only bind creates instances, after each view is found.
   */
  private ActivityLayoutBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull PartialFullScreenProgressViewBinding progressPartial,
      @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameThree) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.progressPartial = progressPartial;
    this.fragmentContainer = fragmentContainer;
    this.frameOne = frameOne;
    this.frameThree = frameThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only resolves layout params here, and the addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Checks run top to bottom. If fragmentContainer and frameThree are both missing, only
    // fragmentContainer appears in the message.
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
      // Runs only after the progress root is found; that sub-layout's children are bound by its
      // own bind.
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

      id = R.id.frameThree;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityLayoutBaseBinding((ConstraintLayout) rootView, contentFrame,
          binding_progressPartial, fragmentContainer, frameOne, frameThree);
    }
    // Turns the id held at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
