/*
 * Binds the activity_channel_v2 layout. It holds two frames, a nested progress binding, a fragment
 * container, a navigation bar, an ad frame, an error frame and a toolbar container. inflate builds
 * the tree detached, attaches it to the parent only on request, and passes it to bind. bind
 * resolves each id in a fixed order and throws naming the first missing one. Several fields are
 * named differently from their view ids, and the constructor's assignments show which view each
 * field holds.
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
import com.a3.sgt.redesign.ui.widget.navigationview.GenericNavigationBarView;

public final class ActivityChannelV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds channel_bottom_frame_layout.
   */
  @NonNull
  public final FrameLayout headerFrame;

  /**
   * Holds channel_footer_frame_layout.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A nested binding over the included progress layout, so its inner views are checked by that
   * binding's bind.
   */
  @NonNull
  public final PartialFullScreenProgressViewBinding partialFullscreenProgress;

  /**
   * Holds subcategory_container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final GenericNavigationBarView subcategoryNavigationBarView;

  @NonNull
  public final FrameLayout subcategoryReplacementAdFrameLayout;

  @NonNull
  public final FrameLayout commonModalError;

  /**
   * Holds subcategory_toolbar_container.
   */
  @NonNull
  public final FrameLayout topFrame;

  /**
   * Parameters are named after view ids and are stored below under the field names: for example,
   * the bottom frame goes to headerFrame and the footer frame to contentFrame.
   */
  private ActivityChannelV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout channelBottomFrameLayout,
      @NonNull FrameLayout channelFooterFrameLayout,
      @NonNull PartialFullScreenProgressViewBinding partialFullscreenProgress,
      @NonNull FragmentContainerView subcategoryContainer,
      @NonNull GenericNavigationBarView subcategoryNavigationBarView,
      @NonNull FrameLayout subcategoryReplacementAdFrameLayout,
      @NonNull FrameLayout commonModalError,
      @NonNull FrameLayout subcategoryToolbarContainer) {
    this.rootView = rootView;
    this.headerFrame = channelBottomFrameLayout;
    this.contentFrame = channelFooterFrameLayout;
    this.partialFullscreenProgress = partialFullscreenProgress;
    this.fragmentContainer = subcategoryContainer;
    this.subcategoryNavigationBarView = subcategoryNavigationBarView;
    this.subcategoryReplacementAdFrameLayout = subcategoryReplacementAdFrameLayout;
    this.commonModalError = commonModalError;
    this.topFrame = subcategoryToolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params. A true
    // attachToParent then adds it manually and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_channel_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding the missing view's id. Completing the block means
    // all eight were found.
    missingId: {
      id = R.id.channel_bottom_frame_layout;
      FrameLayout channelBottomFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelBottomFrameLayout == null) {
        break missingId;
      }

      id = R.id.channel_footer_frame_layout;
      FrameLayout channelFooterFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelFooterFrameLayout == null) {
        break missingId;
      }

      id = R.id.partial_fullscreen_progress;
      // Found as a plain View because it is an include's root. Its typed children come from the
      // nested bind below.
      View partialFullscreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (partialFullscreenProgress == null) {
        break missingId;
      }
      // This nested bind may throw for a view missing inside the include before the remaining ids
      // are checked.
      PartialFullScreenProgressViewBinding binding_partialFullscreenProgress = PartialFullScreenProgressViewBinding.bind(partialFullscreenProgress);

      id = R.id.subcategory_container;
      FragmentContainerView subcategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryContainer == null) {
        break missingId;
      }

      id = R.id.subcategory_navigation_bar_view;
      GenericNavigationBarView subcategoryNavigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryNavigationBarView == null) {
        break missingId;
      }

      id = R.id.subcategory_replacement_ad_frame_layout;
      FrameLayout subcategoryReplacementAdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryReplacementAdFrameLayout == null) {
        break missingId;
      }

      id = R.id.common_modal_error;
      FrameLayout commonModalError = ViewBindings.findChildViewById(rootView, id);
      if (commonModalError == null) {
        break missingId;
      }

      id = R.id.subcategory_toolbar_container;
      FrameLayout subcategoryToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryToolbarContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityChannelV2Binding((ConstraintLayout) rootView, channelBottomFrameLayout,
          channelFooterFrameLayout, binding_partialFullscreenProgress, subcategoryContainer,
          subcategoryNavigationBarView, subcategoryReplacementAdFrameLayout, commonModalError,
          subcategoryToolbarContainer);
    }
    // getResourceName turns the failing id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
