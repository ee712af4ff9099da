/*
 * Binds the activity_fixed_search layout: a FrameLayout root holding a content frame, a linear
 * container, a toolbar and a second frame. Inflation ends in bind. bind needs all four children
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ActivityFixedSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout frameTwo;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private ActivityFixedSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout linearContainer,
      @NonNull Toolbar toolbar, @NonNull FrameLayout frameTwo) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.linearContainer = linearContainer;
    this.toolbar = toolbar;
    this.frameTwo = frameTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only shapes the root's layout params; the addView
    // below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fixed_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Order decides the error message. With both linearContainer and frameTwo missing, the message
    // names linearContainer, because it is checked first.
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.frameTwo;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new ActivityFixedSearchBinding((FrameLayout) rootView, contentFrame, linearContainer,
          toolbar, frameTwo);
    }
    // The message holds the full resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
