/*
 * Binds a FrameLayout-rooted layout with a single required text child, exposed as avatarName. With
 * only one ID to check, bind needs no labeled block.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEditUserDataAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avatarName;

  private LayoutEditUserDataAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView avatarName) {
    this.rootView = rootView;
    this.avatarName = avatarName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditUserDataAvatarBinding bind(@NonNull View rootView) {
    // Null when no descendant of the root has this ID, in which case the throw below names it.
    TextView avatarName = ViewBindings.findChildViewById(rootView, 2131364033);
    if (avatarName == null) {
      String missingId = rootView.getResources().getResourceName(2131364033);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new LayoutEditUserDataAvatarBinding((FrameLayout) rootView, avatarName);
  }
}
