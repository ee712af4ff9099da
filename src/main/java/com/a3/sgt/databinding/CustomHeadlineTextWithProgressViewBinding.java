/*
 * Holds a container, a progress bar and two text views found inside a LinearLayout root. bind
 * looks them up in the order top_container, progress_bar, channel_title, programme_title, casts
 * the root and builds the binding. The first null lookup instead ends in a NullPointerException
 * naming that ID. inflate keeps the fresh view detached from parent during inflation and attaches
 * it afterward only on request.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

/**
 * The view binding class for the custom_headline_text_with_progress_view layout.
 */
public final class CustomHeadlineTextWithProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from top_container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from programme_title.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Bound from channel_title.
   */
  @NonNull
  public final TextView titleText;

  private CustomHeadlineTextWithProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeadlineTextWithProgressViewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the error path reports whichever ID was being searched
    // when the block was left.
    int id;
    missingId: {
      id = R.id.top_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.channel_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.programme_title;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new CustomHeadlineTextWithProgressViewBinding((LinearLayout) rootView, container,
          progressBar, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomHeadlineTextWithProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params; the explicit addView
    // below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_headline_text_with_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
