/*
 * Binds a full-screen progress layout whose LinearLayout root is exposed twice, as getRoot and as
 * progressView, alongside a message text and a progress bar found by id.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class PartialFullScreenProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout progressView;

  private PartialFullScreenProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressView) {
    this.rootView = rootView;
    this.message = message;
    this.progressBar = progressBar;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFullScreenProgressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // message and progressBar are required children; a missing one is reported by resource name.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // progressView needs no lookup because the root itself plays that role, so it can never be
      // reported missing.
      LinearLayout progressView = (LinearLayout) rootView;

      return new PartialFullScreenProgressViewBinding((LinearLayout) rootView, message,
          progressBar, progressView);
    }
    // At this point id holds whichever of R.id.message or R.id.progress_bar was checked last,
    // which is the one that came back null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
