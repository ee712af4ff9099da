/*
 * Binds a dialog layout made of a FrameLayout root and one required child FrameLayout, reached
 * through frameLayoutContent. inflate creates the tree and hands its root to bind.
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

public final class DialogUserHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  private DialogUserHelpBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutContent) {
    this.rootView = rootView;
    this.frameLayoutContent = frameLayoutContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserHelpBinding bind(@NonNull View rootView) {
    // With only one required child, bind skips the labelled block and the id variable, tests the
    // single lookup directly and reuses the same literal ID for the error message.
    FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, 2131364035);
    if (frameLayoutContent == null) {
      String missingId = rootView.getResources().getResourceName(2131364035);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root passed in is not a FrameLayout.
    return new DialogUserHelpBinding((FrameLayout) rootView, frameLayoutContent);
  }
}
