/*
 * Binds a toolbar whose FrameLayout root is exposed as rootView, container and layout, and which
 * holds a close button and a play button found by id. bind checks closeButton first, assigns the
 * root to the two aliases, then checks play_button.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding whose FrameLayout root also serves as container and layout.
 */
public final class PartialRightCloseToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.closeButton.
   */
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout layout;

  /**
   * Found under R.id.play_button.
   */
  @NonNull
  public final ImageButton playButton;

  private PartialRightCloseToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull FrameLayout container,
      @NonNull FrameLayout layout, @NonNull ImageButton playButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.layout = layout;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRightCloseToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The aliases need no lookup, but this cast already requires a FrameLayout root, so a root
      // of another type fails here before play_button is searched. Once closeButton is found, only
      // a missing play_button can still reach the exception, with id equal to R.id.play_button.
      FrameLayout container = (FrameLayout) rootView;

      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      return new PartialRightCloseToolbarBinding((FrameLayout) rootView, closeButton, container,
          layout, playButton);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
