/*
 * Binds the six child views of a row layout rooted in a ConstraintLayout: a
 * RecyclerViewCircleIndicator, a LinearLayout, a NestedScrollableHost, a ProgressBar, a
 * RecyclerView and a TextView. inflate builds the tree from a fixed layout id, optionally attaches
 * it, and passes it to bind. bind looks up each id in order and returns a binding only when all
 * are found; a missing view stops it with an exception naming that view.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.RecyclerViewCircleIndicator;
import com.a3.sgt.utils.NestedScrollableHost;
import com.facebook.login.R;

public final class RowBasePromotionTypeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind narrows it to ConstraintLayout before storing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewCircleIndicator circleIndicator;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check.
   */
  private RowBasePromotionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewCircleIndicator circleIndicator, @NonNull LinearLayout layout,
      @NonNull NestedScrollableHost scrollHost, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.layout = layout;
    this.scrollHost = scrollHost;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasePromotionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only sets the root's layout parameters, and the returned
    // view is the row root itself.
    View root = inflater.inflate(2131559112, parent, false);
    // parent must be supplied whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasePromotionTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup exits this block early; id then names the view that was missing.
    missingId: {
      // The indicator is checked first, so a root missing both it and the RecyclerView reports the
      // indicator.
      id = 2131362149;
      RecyclerViewCircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = 2131362965;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363187;
      NestedScrollableHost scrollHost = ViewBindings.findChildViewById(rootView, id);
      if (scrollHost == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363512;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363984;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new RowBasePromotionTypeBinding((ConstraintLayout) rootView, circleIndicator, layout,
          scrollHost, progressBar, recyclerView, titleText);
    }
    // Looks up the name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
