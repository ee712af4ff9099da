/*
 * Binds a layout with a LinearLayout root to close, primary, secondary and tertiary buttons, a
 * progress container, a progress bar, a remaining-time text and a title. The root is also exposed
 * as contentLayout. inflate builds the tree unattached, attaches it on request, and passes it to
 * bind. bind resolves the children by id in one fixed order. It constructs the binding only when
 * all eight are found and otherwise throws naming the first id it could not resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class PartialContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final LinearLayout progressContainer;

  /**
   * Refers to the root view itself; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView title;

  private PartialContinueWatchingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull MaterialButton tertiaryButton,
      @NonNull LinearLayout progressContainer, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView remainingTime,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.progressContainer = progressContainer;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.remainingTime = remainingTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root; when
    // attachToParent is true, parent must not be null for addView below.
    View root = inflater.inflate(2131559053, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialContinueWatchingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id at the first missing view. For
    // example, if the close, primary and secondary buttons resolve but the tertiary button does
    // not, id holds the tertiary id. The progress container and the views after it are then never
    // searched.
    missingId: {
      id = 2131362032;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362065;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362067;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362080;
      MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = 2131362925;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // Placed between lookups but performs no search; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131363303;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363943;
      // The remaining-time and title ids are adjacent values, yet each is searched and checked on
      // its own.
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = 2131363944;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null views.
      return new PartialContinueWatchingBinding((LinearLayout) rootView, closeButton,
          primaryButton, secondaryButton, tertiaryButton, progressContainer, contentLayout,
          progressBar, remainingTime, title);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
