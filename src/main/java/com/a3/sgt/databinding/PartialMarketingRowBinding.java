/*
 * Binds a marketing row: a LinearLayout root with a FrameLayout content slot and a title text,
 * found under R.id.container and R.id.marketing_row_label.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class PartialMarketingRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.container and typed as FrameLayout, so a view of another type under that
   * id fails when it is assigned.
   */
  @NonNull
  public final FrameLayout framelayoutMarketingRowContent;

  @NonNull
  public final TextView textviewMarketingRowTitle;

  private PartialMarketingRowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView label) {
    this.rootView = rootView;
    this.framelayoutMarketingRowContent = container;
    this.textviewMarketingRowTitle = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMarketingRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // container is checked first, so if both views are absent the exception names container.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.marketing_row_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new PartialMarketingRowBinding((LinearLayout) rootView, container, label);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
