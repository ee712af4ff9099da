/*
 * Binds a layout whose ConstraintLayout root holds a bottom, a top and a middle FrameLayout,
 * another FrameLayout named container, a FragmentContainerView and an included progress layout.
 * inflate builds the tree and passes its root to bind. bind looks up the six children in a fixed
 * order and throws on the first absent one, so any instance it returns has every field set.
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

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout middleFrame;

  @NonNull
  public final PartialFullScreenProgressViewBinding progress;

  @NonNull
  public final FrameLayout topFrame;

  /**
   * Four parameters are FrameLayouts, so their position in the call from bind alone decides which
   * field gets which view.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomFrame, @NonNull PartialFullScreenProgressViewBinding progress,
      @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout container,
      @NonNull FrameLayout topFrame, @NonNull FrameLayout middleFrame) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.progress = progress;
    this.fragmentContainer = fragmentContainer;
    this.container = container;
    this.topFrame = topFrame;
    this.middleFrame = middleFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching is done separately
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558440, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362140;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131362763;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding. Its bind can throw for its own absent
      // children, and that exception passes out of this method.
      PartialFullScreenProgressViewBinding binding_progress = PartialFullScreenProgressViewBinding.bind(progress);

      id = 2131362997;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131363673;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131364027;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = 2131364051;
      FrameLayout middleFrame = ViewBindings.findChildViewById(rootView, id);
      if (middleFrame == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityDetailBinding((ConstraintLayout) rootView, bottomFrame, binding_progress,
          fragmentContainer, container, topFrame, middleFrame);
    }
    // If container and middleFrame are both absent, only container's resource name is reported,
    // since it is looked up earlier and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
