/*
 * Binds a layout whose root is a LinearLayout holding a single CustomContinueWatchingView. inflate
 * creates the tree, optionally adds it to a parent and passes it to bind. bind finds the child by
 * ID and throws a NullPointerException naming that ID when the child is absent.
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

import com.a3.sgt.redesign.ui.widget.continuewatching.CustomContinueWatchingView;

public final class CwSupportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomContinueWatchingView continueWatchingView;

  private CwSupportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomContinueWatchingView continueWatchingView) {
    this.rootView = rootView;
    this.continueWatchingView = continueWatchingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CwSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(2131558539, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CwSupportFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362258;
      CustomContinueWatchingView continueWatchingView = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingView == null) {
        break missingId;
      }

      // The cast assumes the root view passed in is a LinearLayout; any other type throws
      // ClassCastException.
      return new CwSupportFragmentBinding((LinearLayout) rootView, continueWatchingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
