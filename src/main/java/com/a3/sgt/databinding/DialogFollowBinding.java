/*
 * Gives typed access to a layout whose LinearLayout root contains one CustomA3PlayerImageView.
 * inflate creates the tree, adds it to parent only when asked and defers to bind. bind either
 * returns the binding or throws a NullPointerException carrying the resource name of the missing
 * view.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.CustomA3PlayerImageView;

public final class DialogFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomA3PlayerImageView playerImageView;

  private DialogFollowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomA3PlayerImageView playerImageView) {
    this.rootView = rootView;
    this.playerImageView = playerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(2131558558, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362577;
      CustomA3PlayerImageView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout.
      return new DialogFollowBinding((LinearLayout) rootView, playerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
