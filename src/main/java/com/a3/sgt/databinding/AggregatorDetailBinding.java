/*
 * Gives typed access to the views of the aggregator_detail layout. inflate creates the layout and
 * hands its root to bind. bind looks up each required child by id and builds the binding, or
 * throws if one is missing. getRoot returns the top CoordinatorLayout, and the public fields reach
 * the app bar, both images and the bottom container.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AggregatorDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView headerImage;

  private AggregatorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backdropImage,
      @NonNull FrameLayout bottomContainer,
      @NonNull ImageView headerImage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backdropImage = backdropImage;
    this.bottomContainer = bottomContainer;
    this.headerImage = headerImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params, so the inflated view
    // itself is returned; attaching happens below. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.aggregator_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregatorDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the last id tried, so leaving this block at the first null lookup leaves it naming
    // the missing view. For example, a layout without backdrop_image stops at the second lookup
    // with id equal to R.id.backdrop_image.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backdrop_image;
      ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // Casts the root; a layout whose top view is not a CoordinatorLayout fails here with
      // ClassCastException.
      return new AggregatorDetailBinding((CoordinatorLayout) rootView, appBarLayout, backdropImage, bottomContainer, headerImage);
    }
    // getResourceName turns the id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
