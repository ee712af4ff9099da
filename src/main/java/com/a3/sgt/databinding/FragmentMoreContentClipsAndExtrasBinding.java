/*
 * Binds a LinearLayout root with two FrameLayout containers, one for clips and one for extras.
 * bind casts the root, then requires both containers, throwing with the resource name of the first
 * one not found.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMoreContentClipsAndExtrasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout clipsContainer;

  @NonNull
  public final LinearLayout clipsLayout;

  @NonNull
  public final FrameLayout extrasContainer;

  /**
   * clipsLayout is the root itself; the constructor stores the same LinearLayout in both rootView
   * and clipsLayout.
   */
  private FragmentMoreContentClipsAndExtrasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clipsLayout, @NonNull FrameLayout clipsContainer,
      @NonNull FrameLayout extrasContainer) {
    this.rootView = rootView;
    this.clipsLayout = clipsLayout;
    this.clipsContainer = clipsContainer;
    this.extrasContainer = extrasContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreContentClipsAndExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558736, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreContentClipsAndExtrasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type fails here before either container is
      // checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = 2131363082;
      FrameLayout clipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clipsContainer == null) {
        break missingId;
      }

      id = 2131363084;
      FrameLayout extrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (extrasContainer == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both arguments refer to one
      // object.
      return new FragmentMoreContentClipsAndExtrasBinding((LinearLayout) rootView, linearLayout,
          clipsContainer, extrasContainer);
    }
    // Only the two container ids can reach this point, since the root cast never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
