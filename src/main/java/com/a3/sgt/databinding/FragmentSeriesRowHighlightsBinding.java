/*
 * Binds the series-row-highlights layout, keeping final references to a circle indicator and two
 * further child views under a LinearLayout root. inflate inflates the layout and calls bind. bind
 * finds the three children in order and constructs the binding only when all are present,
 * otherwise it throws naming the first one missing.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.CircleIndicator;
import com.facebook.login.R;

public final class FragmentSeriesRowHighlightsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final View pager;

  @NonNull
  public final View bottomDivider;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private FragmentSeriesRowHighlightsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is asked not to attach, so it returns the root of the layout. Manual attachment
   * follows when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSeriesRowHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558781, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesRowHighlightsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The indicator comes first in the search, so it is reported when missing, whatever else is
      // absent.
      id = 2131362150;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131364141;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new FragmentSeriesRowHighlightsBinding((LinearLayout) rootView, indicator, topDivider,
          bottomDivider);
    }
    // Turns the id from the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
