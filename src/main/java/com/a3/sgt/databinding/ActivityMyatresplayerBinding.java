/*
 * Binds the activity layout's views to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each child by id. A missing required view makes bind throw, while
 * contentLayout may be null. getRoot returns the outer FrameLayout.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyatresplayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout overlayFrame;

  @Nullable
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout bottomFrame;

  private ActivityMyatresplayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout overlayFrame,
      @Nullable ConstraintLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull FrameLayout bottomFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.overlayFrame = overlayFrame;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.bottomFrame = bottomFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyatresplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyatresplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the new root itself; attaching happens after
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.a3.sgt.R.layout.activity_myatresplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyatresplayerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each required lookup, so after a break out of this block the error message
    // names the view that was not found.
    missingId: {
      id = 2131362134;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131362588;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131362893);

      id = 2131363908;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364015;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ActivityMyatresplayerBinding((FrameLayout) rootView, contentFrame, overlayFrame,
          contentLayout, toolbar, bottomFrame);
    }
    // Reached only by a break; the resource name of the last id tried goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
