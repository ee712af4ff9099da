/*
 * Binds the widget_progress_button layout to typed fields for its icon, progress bar and label.
 * inflate creates the view tree, optionally attaches it and hands it to bind, which looks up each
 * child by ID and either returns a binding or throws naming the first ID it could not find.
 */
package com.velrilix.atresplayercore.sharedlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrilix.atresplayercore.sharedlite.R;

public final class WidgetProgressButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, since bind assigns both from the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView label;

  private WidgetProgressButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView icon, @NonNull ProgressBar progressBar,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.progressBar = progressBar;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only supplies layout parameters; attachment
    // happens by hand below, and when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.widget_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing child breaks out with id holding the failing resource ID, which
    // reaches the exception below.
    missingId: {
      // The root itself is the layout, so a root that isn't a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new WidgetProgressButtonBinding((ConstraintLayout) rootView, layout, icon,
          progressBar, label);
    }
    // Resource name of the last ID looked up, e.g. if the label is missing this is the name of
    // R.id.label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
