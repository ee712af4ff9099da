/*
 * Binds a programming grid layout with a NestedScrollView, a LinearLayout container, a
 * ConstraintLayout, a ProgressBar, two RecyclerViews, a Space and an inner FrameLayout, all under
 * a FrameLayout root. inflate parses the layout detached, attaches it to the parent on request,
 * and calls bind. bind looks up the eight required descendants in a fixed order and passes them
 * positionally to the private constructor. The first missing view ends the search with a
 * NullPointerException naming its resource.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGridProgrammingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout listContainerLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Two RecyclerView fields share a type. Which one is which depends only on the argument order at
   * the constructor call in bind.
   */
  @NonNull
  public final RecyclerView hoursRecyclerView;

  @NonNull
  public final RecyclerView channelsRecyclerView;

  /**
   * A Space widget draws nothing itself. Code using this field can only use its bounds, position
   * and layout parameters.
   */
  @NonNull
  public final Space currentTimeIndicator;

  /**
   * A FrameLayout found as a descendant, separate from the FrameLayout root returned by getRoot.
   */
  @NonNull
  public final FrameLayout frame;

  /**
   * Parameter names do not match field names: scrollView becomes nestedScrollView, container
   * becomes listContainerLayout, progressBar becomes loadingView, recyclerView becomes
   * hoursRecyclerView, secondRecyclerView becomes channelsRecyclerView, and space becomes
   * currentTimeIndicator.
   */
  private FragmentGridProgrammingBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout container,
      @NonNull ConstraintLayout content, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull Space space, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.nestedScrollView = scrollView;
    this.listContainerLayout = container;
    this.content = content;
    this.loadingView = progressBar;
    this.hoursRecyclerView = recyclerView;
    this.channelsRecyclerView = secondRecyclerView;
    this.currentTimeIndicator = space;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return this layout's root, not the parent, which is
    // what bind casts below.
    View root = inflater.inflate(2131558730, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridProgrammingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362448;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362874;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362887;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131363395;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This lookup feeds hoursRecyclerView and the next one feeds channelsRecyclerView. Their ids
      // are adjacent values, so a swapped id would bind the wrong list with no compile error.
      id = 2131363421;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363422;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131363612;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = 2131364119;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root must be a FrameLayout or
      // the cast throws ClassCastException.
      return new FragmentGridProgrammingBinding((FrameLayout) rootView, scrollView, container,
          content, progressBar, recyclerView, secondRecyclerView, space, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
