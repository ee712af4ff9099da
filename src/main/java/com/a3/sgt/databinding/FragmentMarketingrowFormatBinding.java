/*
 * Binds a marketing row layout with a circle indicator, a ProgressBar and a RecyclerView under a
 * ConstraintLayout root. inflate parses the layout detached, attaches it to the parent if asked,
 * and passes the root to bind. bind looks up the three required descendants in order and
 * constructs the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing resource.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.RecyclerViewCircleIndicator;

public final class FragmentMarketingrowFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RecyclerViewCircleIndicator. The lookup's generic return is cast to that
   * type, so a different view class under this id fails with ClassCastException.
   */
  @NonNull
  public final RecyclerViewCircleIndicator iTopFormat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTopFormat;

  private FragmentMarketingrowFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewCircleIndicator indicator, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.iTopFormat = indicator;
    this.progressBar = progressBar;
    this.rvTopFormat = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingrowFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(2131558732, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingrowFormatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362147;
      // The indicator is resolved first. If it is absent, the message names its id and the
      // progress and list lookups never run.
      RecyclerViewCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131363391;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363417;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Constructor parameters are renamed on assignment: indicator becomes iTopFormat and
      // recyclerView becomes rvTopFormat. Reached only when all three lookups are non-null.
      return new FragmentMarketingrowFormatBinding((ConstraintLayout) rootView, indicator,
          progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
