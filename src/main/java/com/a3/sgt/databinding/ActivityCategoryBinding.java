/*
 * Binds the activity_category layout. It holds the footer frame, a nested progress binding, the
 * fragment container, a navigation bar, an ad frame, an error frame and a toolbar container.
 * inflate builds the tree detached, attaches it to the parent only on request, and passes it to
 * bind. bind looks up each id in order and throws on the first missing one. Several fields carry
 * names that differ from their view ids, so the constructor's assignments are the map between
 * them.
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

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id channel_footer_frame_layout.
   */
  @NonNull
  public final FrameLayout firstFrame;

  /**
   * A nested binding over the included progress layout, so that layout's own children are checked
   * as well.
   */
  @NonNull
  public final PartialFullScreenProgressViewBinding partialFullscreenProgress;

  /**
   * Holds the view with id subcategory_container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final GenericNavigationBarView subcategoryNavigationBarView;

  @NonNull
  public final FrameLayout subcategoryReplacementAdFrameLayout;

  @NonNull
  public final FrameLayout commonModalError;

  @NonNull
  public final FrameLayout subcategoryToolbarContainer;

  /**
   * Parameter names follow the view ids, and the assignments below store them under the field
   * names.
   */
  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout channelFooterFrameLayout,
      @NonNull PartialFullScreenProgressViewBinding partialFullscreenProgress,
      @NonNull FragmentContainerView subcategoryContainer,
      @NonNull GenericNavigationBarView subcategoryNavigationBarView,
      @NonNull FrameLayout subcategoryReplacementAdFrameLayout,
      @NonNull FrameLayout commonModalError,
      @NonNull FrameLayout subcategoryToolbarContainer) {
    this.rootView = rootView;
    this.firstFrame = channelFooterFrameLayout;
    this.partialFullscreenProgress = partialFullscreenProgress;
    this.fragmentContainer = subcategoryContainer;
    this.subcategoryNavigationBarView = subcategoryNavigationBarView;
    this.subcategoryReplacementAdFrameLayout = subcategoryReplacementAdFrameLayout;
    this.commonModalError = commonModalError;
    this.subcategoryToolbarContainer = subcategoryToolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater can use the parent for layout params, then adds
    // the root manually when attachToParent is true. A true flag therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the error path below with id naming the missing view.
    missingId: {
      id = R.id.channel_footer_frame_layout;
      FrameLayout channelFooterFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelFooterFrameLayout == null) {
        break missingId;
      }

      id = R.id.partial_fullscreen_progress;
      // Found as a plain View because it is the root of an included layout. Its typed children are
      // resolved by the nested bind that follows.
      View partialFullscreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (partialFullscreenProgress == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the include, before the remaining ids
      // here are checked.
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

      // Reached only when all seven lookups succeeded. The cast requires a ConstraintLayout root.
      return new ActivityCategoryBinding((ConstraintLayout) rootView, channelFooterFrameLayout,
          binding_partialFullscreenProgress, subcategoryContainer, subcategoryNavigationBarView,
          subcategoryReplacementAdFrameLayout, commonModalError,
          subcategoryToolbarContainer);
    }
    // Turns the failing numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
