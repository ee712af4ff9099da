/*
 * Binds the headline text and its accompanying accent view inside a ConstraintLayout root. inflate
 * creates the layout without attaching it, optionally adds it to parent, and hands the new root to
 * bind. bind looks up both views and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

/**
 * The view binding class for the custom_headline_text_view layout.
 */
public final class CustomHeadlineTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from spark_headline_emphasis_indicator_view.
   */
  @NonNull
  public final View accentView;

  /**
   * Bound from spark_headline.
   */
  @NonNull
  public final TextView headline;

  private CustomHeadlineTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headline, @NonNull View accentView) {
    this.rootView = rootView;
    this.accentView = accentView;
    this.headline = headline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeadlineTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spark_headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.spark_headline_emphasis_indicator_view;
      View accentView = ViewBindings.findChildViewById(rootView, id);
      if (accentView == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new CustomHeadlineTextViewBinding((ConstraintLayout) rootView, headline, accentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomHeadlineTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; it is bound in both cases.
    View root = inflater.inflate(R.layout.custom_headline_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
