/*
 * Binds the vertical_activity layout, a FrameLayout root with a single FrameLayout child under
 * overlay_frame. Both inflate overloads create the tree and pass it to bind, which finds that
 * child or throws a NullPointerException whose message carries the resource name of overlay_frame.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class VerticalActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout overlayFrame;

  private VerticalActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout overlayFrame) {
    this.rootView = rootView;
    this.overlayFrame = overlayFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached so that attaching stays optional; with attachToParent true, parent must
    // not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.vertical_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.overlay_frame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // Reaching this line means overlay_frame was found; the root cast still requires the layout
      // root to be a FrameLayout.
      return new VerticalActivityBinding((FrameLayout) rootView, overlayFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
