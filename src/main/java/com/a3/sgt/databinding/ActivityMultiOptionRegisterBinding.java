/*
 * Wraps a layout whose LinearLayout root also serves as multiOptionContainer, and which has one
 * required Toolbar child. inflate ends in bind, which casts the root, looks up the toolbar, and
 * either returns the holder or throws with the toolbar's resource name.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMultiOptionRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout multiOptionContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMultiOptionRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout multiOptionContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.multiOptionContainer = multiOptionContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiOptionRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiOptionRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558450, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiOptionRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before the toolbar is even checked.
      LinearLayout multiOptionContainer = (LinearLayout) rootView;

      // This is the only lookup, so it is the only id the exception below can ever name.
      id = 2131363913;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMultiOptionRegisterBinding((LinearLayout) rootView, multiOptionContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
