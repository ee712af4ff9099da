/*
 * Binds a layout whose ConstraintLayout root holds one required FragmentContainerView. inflate
 * builds the tree, and bind finds that single child by id, throwing with its resource name if it
 * is absent.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConcurrentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityConcurrentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConcurrentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and its root layout attributes are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConcurrentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root rather than parent.
    // Attaching is done separately through addView and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(2131558435, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConcurrentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362188;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though the child was found.
      return new ActivityConcurrentMessageBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
