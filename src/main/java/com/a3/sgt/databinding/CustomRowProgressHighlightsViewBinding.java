/*
 * Holds typed references to one inflated layout whose root is a ConstraintLayout containing two
 * TextViews and a ProgressBar. Callers get an instance in one of two ways: inflate builds the view
 * tree and then delegates to bind, or bind is called on a tree that already exists. bind looks up
 * each child by resource ID and throws a NullPointerException naming the first ID it cannot find.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomRowProgressHighlightsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ProgressBar progressBar;

  private CustomRowProgressHighlightsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelView, @NonNull TextView valueView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowProgressHighlightsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it. Attaching is then done explicitly, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(2131558537, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowProgressHighlightsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when any lookup breaks out of this block, id still
    // holds the ID that failed, and the message below names it.
    missingId: {
      id = 2131362275;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131362276;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131362277;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CustomRowProgressHighlightsViewBinding((ConstraintLayout) rootView, labelView,
          valueView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
