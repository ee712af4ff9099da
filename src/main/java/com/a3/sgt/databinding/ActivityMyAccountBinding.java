/*
 * Wraps a layout whose ConstraintLayout root also serves as contentLayout, with typed references
 * to two FrameLayouts, a TabLayout and a Toolbar. Both inflate overloads end in bind. bind casts
 * the root, then looks up the four children in a fixed order. It either builds the holder or
 * throws, naming the first id it could not find.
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

import com.google.android.material.tabs.TabLayout;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * This is the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments follow bind's lookup order, with bottomFrame last, rather than the order in
   * which the fields are declared.
   */
  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameContainer,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull FrameLayout bottomFrame) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.bottomFrame = bottomFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The root is not looked up but cast. A non-ConstraintLayout root throws ClassCastException
      // here, before any child id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Ids are checked in this order. If the tab layout and the bottom frame are both missing,
      // the break at the tab layout leaves id at 2131363689, and only that one is reported.
      id = 2131362581;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131363689;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363913;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364027;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // rootView is cast a second time here. It reaches the holder both as rootView and as
      // contentLayout.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, contentLayout,
          frameContainer, tabLayout, toolbar, bottomFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
