/*
 * Binds a vertical marketing row made of a ProgressBar and a RecyclerView under a ConstraintLayout
 * root. inflate parses the layout without attaching, adds it to the parent if requested, and
 * delegates to bind. bind looks up both required views in order and builds the instance when both
 * are present. Otherwise it throws a NullPointerException naming the resource that was not found.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMarketingrowVerticalformatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so every instance passes through bind's null checks. Both references are final once
   * set.
   */
  private FragmentMarketingrowVerticalformatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingrowVerticalformatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root for bind; attaching to parent is done
    // separately below.
    View root = inflater.inflate(2131558733, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingrowVerticalformatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if either lookup breaks out, id names the view that was
      // missing.
      id = 2131363391;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363417;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after both
      // lookups succeeded.
      return new FragmentMarketingrowVerticalformatBinding((ConstraintLayout) rootView, progressBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
