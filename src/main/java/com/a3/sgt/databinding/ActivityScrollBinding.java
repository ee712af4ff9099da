/*
 * Binds the views of the activity_scroll layout to typed fields. inflate builds the view tree from
 * that layout, then bind finds six required children under the root by resource ID and builds the
 * binding only if every one is found. The progress child is wrapped in its own
 * PartialFullScreenProgressViewBinding. Callers read the frames and the fragment container from
 * the public fields and show getRoot.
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

public final class ActivityScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout middleFrame;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final PartialFullScreenProgressViewBinding progress;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final FrameLayout topFrame;

  /**
   * Private, so instances come only from bind, which passes the views in this parameter order; the
   * npmContainer argument is stored in fragmentContainer.
   */
  private ActivityScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomFrame,
      @NonNull PartialFullScreenProgressViewBinding progress,
      @NonNull FragmentContainerView npmContainer, @NonNull FrameLayout middleFrame,
      @NonNull FrameLayout progressFrame, @NonNull FrameLayout topFrame) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.middleFrame = middleFrame;
    this.fragmentContainer = npmContainer;
    this.progress = progress;
    this.progressFrame = progressFrame;
    this.topFrame = topFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrollBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when the block is left early id still holds the
    // ID of the first child that was not found. Because the lookups run in a fixed order, only
    // that first absent view is reported.
    missingId: {
      id = 2131362132;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131362754;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The found progress view is an included layout, so it is wrapped in its own binding rather
      // than stored as a plain View.
      PartialFullScreenProgressViewBinding binding_progress = PartialFullScreenProgressViewBinding.bind(progress);

      id = 2131362982;
      FragmentContainerView npmContainer = ViewBindings.findChildViewById(rootView, id);
      if (npmContainer == null) {
        break missingId;
      }

      id = 2131363649;
      FrameLayout middleFrame = ViewBindings.findChildViewById(rootView, id);
      if (middleFrame == null) {
        break missingId;
      }

      id = 2131364003;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = 2131364027;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityScrollBinding((ConstraintLayout) rootView, bottomFrame, binding_progress,
          npmContainer, middleFrame, progressFrame, topFrame);
    }
    // Reached only by a break. The numeric ID is turned into its resource name so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(com.a3.sgt.R.layout.activity_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
