/*
 * Inflates the fragment_aggregator_detail_header_blur layout and binds four views below its
 * ConstraintLayout root: a CustomHeadlineTextView, an image, a subtitle and a title. inflate
 * passes the new root to bind. bind searches for each view in field order, then returns an
 * immutable holder or throws naming the first view that is missing.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;

/**
 * Each field is final and non-null, since bind constructs the holder only after every lookup
 * succeeds.
 */
public final class FragmentAggregatorDetailHeaderBlurBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id headline_text_view must be a CustomHeadlineTextView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CustomHeadlineTextView headlineTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private FragmentAggregatorDetailHeaderBlurBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomHeadlineTextView headlineTextView,
      @NonNull ImageView imageView,
      @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.headlineTextView = headlineTextView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAggregatorDetailHeaderBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAggregatorDetailHeaderBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_aggregator_detail_header_blur, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAggregatorDetailHeaderBlurBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step updates id before its search, so the first failure decides the message. If
    // subtitle_view is missing, for example, id ends at R.id.subtitle_view and title_view is never
    // looked up.
    missingId: {
      id = R.id.headline_text_view;
      CustomHeadlineTextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAggregatorDetailHeaderBlurBinding((ConstraintLayout) rootView, headlineTextView, imageView, subtitleView, titleView);
    }
    // getResourceName turns the missing view's id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
