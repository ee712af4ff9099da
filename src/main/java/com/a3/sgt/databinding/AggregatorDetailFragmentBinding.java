/*
 * Gives typed access to the views of the aggregator_detail_fragment layout. inflate creates the
 * layout and passes its root to bind. bind resolves seven required children in a fixed order and
 * either builds the binding or throws naming the first one not found. getRoot returns the top
 * CoordinatorLayout, and the public fields expose the app bar, the cover and logo images, the two
 * fragment containers, the spacer and the toolbar.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AggregatorDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout firstFragmentContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout secondFragmentContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialToolbar toolbar;

  private AggregatorDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView coverImage,
      @NonNull FrameLayout firstFragmentContainer,
      @NonNull ImageView logoImage,
      @NonNull FrameLayout secondFragmentContainer,
      @NonNull Space space,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coverImage = coverImage;
    this.firstFragmentContainer = firstFragmentContainer;
    this.logoImage = logoImage;
    this.secondFragmentContainer = secondFragmentContainer;
    this.space = space;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregatorDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregatorDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so it returns the inflated view rather than parent and
    // only borrows parent's layout params. A true attachToParent then adds the view and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.aggregator_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregatorDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming the first missing view. For
    // example, if all views down to space are found but toolbar is not, the seventh lookup breaks
    // with id equal to R.id.toolbar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.first_fragment_container;
      FrameLayout firstFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstFragmentContainer == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.second_fragment_container;
      FrameLayout secondFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondFragmentContainer == null) {
        break missingId;
      }

      // A Space draws nothing, but it is still a required child here, and its absence throws like
      // any other missing view.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's top view to be
      // a CoordinatorLayout.
      return new AggregatorDetailFragmentBinding((CoordinatorLayout) rootView, appBarLayout, coverImage, firstFragmentContainer, logoImage, secondFragmentContainer, space, toolbar);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
