/*
 * Binds a layout made of a RecyclerView and an included close toolbar. inflate parses the layout
 * detached, adds it to the parent if asked, and calls bind. bind looks up the two required views,
 * wraps the toolbar in its own binding, and casts the root to FrameLayout. The first missing view
 * is reported as a NullPointerException naming its resource.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExtrasLiveMovilBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PartialRightCloseToolbarBinding toolbar;

  private FragmentExtrasLiveMovilBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PartialRightCloseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtrasLiveMovilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; attaching is done by
    // hand just after.
    View root = inflater.inflate(2131558726, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtrasLiveMovilBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = 2131362538;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363335;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind runs before the root cast below, so a view missing inside the
      // toolbar throws first.
      PartialRightCloseToolbarBinding binding_toolbar = PartialRightCloseToolbarBinding.bind(toolbar);

      // A root that is not a FrameLayout fails here with ClassCastException, after both lookups
      // succeeded.
      return new FragmentExtrasLiveMovilBinding((FrameLayout) rootView, recyclerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
