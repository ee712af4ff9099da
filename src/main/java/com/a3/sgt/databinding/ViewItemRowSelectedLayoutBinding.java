/*
 * Binds the view_item_row_selected_layout layout, a FrameLayout root holding an indicator view, an
 * overlay view and a text label. bind finds the three children in order and throws a
 * NullPointerException naming the first absent id; the inflate overloads create the tree first and
 * then bind it.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ViewItemRowSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class placed under the indicator id is accepted and callers
   * can only use View methods on it.
   */
  @NonNull
  public final View indicator;

  /**
   * Also a plain View; the lookup in bind checks only that something exists under R.id.overlay,
   * not its class.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView text;

  private ViewItemRowSelectedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View indicator,
      @NonNull View overlay,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.overlay = overlay;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRowSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRowSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.view_item_row_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemRowSelectedLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.text;
      // The assignment to TextView is a cast inside findChildViewById's generic return, so a
      // non-TextView under R.id.text fails with a ClassCastException rather than the missing-view
      // message.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewItemRowSelectedLayoutBinding((FrameLayout) rootView, indicator, overlay, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
