/*
 * Binds a row layout whose root is a LinearLayout: a circle indicator, a progress view, an
 * auto-scrolling pager and an optional frame. inflate creates the tree and calls bind. bind
 * requires the indicator, progress view and pager, and throws a NullPointerException for the first
 * one missing. The frame is simply stored as null when absent.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.AutoScrollViewPager;
import com.a3.sgt.ui.widget.CircleIndicator;
import com.facebook.login.R;

public final class FragmentRowHighlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * Typed only as View, so a view of any class with the shared progress_bar id satisfies this
   * lookup.
   */
  @NonNull
  public final View progressBar;

  /**
   * Null when bind found no view with its id; callers must check before using it.
   */
  @Nullable
  public final FrameLayout frameLayout;

  @NonNull
  public final AutoScrollViewPager pager;

  private FragmentRowHighlightsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull View progressBar,
      @Nullable FrameLayout frameLayout, @NonNull AutoScrollViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.progressBar = progressBar;
    this.frameLayout = frameLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, which needs a non-null parent,
    // happens below when the flag is set.
    View root = inflater.inflate(2131558763, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowHighlightsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path with id
    // set to the failed lookup.
    missingId: {
      id = 2131362148;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Optional child: may be absent from this layout
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, 2131364114);

      // The optional lookup above never assigns id, so if the pager is missing, the message names
      // the pager's id and not the frame's.
      id = 2131364140;
      AutoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRowHighlightsBinding((LinearLayout) rootView, indicator, progressBar,
          frameLayout, pager);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
