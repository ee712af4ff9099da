/*
 * Binds a live icon, a second image view and a text label inside a ConstraintLayout root. bind
 * searches live_icon, warningIcon and label in that order and stops at the first one not found,
 * throwing a NullPointerException with its resource name. Otherwise it casts the root and builds
 * the binding. inflate inflates without attaching, adds the root to parent when attachToParent is
 * true, and binds it.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

/**
 * The view binding class for the custom_row_label_live_view layout.
 */
public final class CustomRowLabelLiveViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with ID warningIcon.
   */
  @NonNull
  public final ImageView arrowIcon;

  /**
   * Bound from label.
   */
  @NonNull
  public final TextView label;

  /**
   * Bound from live_icon.
   */
  @NonNull
  public final ImageView liveIcon;

  private CustomRowLabelLiveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveIcon, @NonNull ImageView arrowIcon, @NonNull TextView label) {
    this.rootView = rootView;
    this.liveIcon = liveIcon;
    this.arrowIcon = arrowIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowLabelLiveViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CustomRowLabelLiveViewBinding((ConstraintLayout) rootView, liveIcon, arrowIcon,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomRowLabelLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root is bound whether or not attachToParent adds it to parent.
    View root = inflater.inflate(R.layout.custom_row_label_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
