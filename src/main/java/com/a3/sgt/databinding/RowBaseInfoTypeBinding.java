/*
 * Binds the six child views of a row layout rooted in a ConstraintLayout: a LinearLayout, a
 * NestedScrollableHost, a ProgressBar, a RecyclerView and two TextViews. inflate creates the tree
 * from a fixed layout id, attaches it on request, and hands it to bind. bind looks up each id in a
 * fixed order and builds the binding only when every lookup succeeds; a missing view makes it
 * throw, naming that view's resource.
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

import com.a3.sgt.utils.NestedScrollableHost;
import com.facebook.login.R;

public final class RowBaseInfoTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final TextView subtitleText;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private RowBaseInfoTypeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout,
      @NonNull NestedScrollableHost scrollHost, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.scrollHost = scrollHost;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseInfoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout parameters; attaching happens
    // through addView below.
    View root = inflater.inflate(2131559108, parent, false);
    // When this is true, parent must not be null, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseInfoTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any break lands after the block with id set to the view that was not found; only a complete
    // pass returns.
    missingId: {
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

      // Checked exactly like the numeric ids, though this one comes from the imported R class.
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

      id = 2131363946;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363997;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new RowBaseInfoTypeBinding((ConstraintLayout) rootView, layout, scrollHost, progressBar,
          recyclerView, titleText, subtitleText);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
