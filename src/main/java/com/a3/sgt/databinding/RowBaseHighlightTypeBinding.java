/*
 * Binds a highlight row rooted at a LinearLayout, with an inner layout, a scroll host, a progress
 * bar, a circle indicator, a list and a title text. inflate builds the row detached and attaches
 * it only on request before binding. bind resolves the six children in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.RecyclerViewCircleIndicator;
import com.a3.sgt.utils.NestedScrollableHost;
import com.facebook.login.R;

public final class RowBaseHighlightTypeBinding implements ViewBinding {
  /**
   * Unlike the row bindings rooted at ConstraintLayout, this root is a LinearLayout, so getRoot
   * returns that type and bind's cast requires it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerViewCircleIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private RowBaseHighlightTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull NestedScrollableHost scrollHost,
      @NonNull ProgressBar progressBar, @NonNull RecyclerViewCircleIndicator indicator,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.scrollHost = scrollHost;
    this.progressBar = progressBar;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseHighlightTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is passed to bind, so children are searched only inside the
    // new row.
    View root = inflater.inflate(2131559106, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseHighlightTypeBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The indicator is looked up before the list, so if both are missing, the error names the
      // indicator.
      id = 2131363507;
      RecyclerViewCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      // Reached only when all six lookups succeeded; a root of any other type fails here with
      // ClassCastException.
      return new RowBaseHighlightTypeBinding((LinearLayout) rootView, layout, scrollHost,
          progressBar, indicator, recyclerView, titleText);
    }
    // Uses the id left by the failed step to build a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
