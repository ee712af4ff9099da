/*
 * Binds a RelativeLayout-rooted layout with a FrameLayout and a RecyclerView to typed fields.
 * inflate builds the tree and optionally attaches it, then bind looks up both children and throws,
 * naming the first missing one.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class FragmentContainerListU7dBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup's generic return type is inferred from this field's type, so the view under this id
   * must be a FrameLayout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentContainerListU7dBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerListU7dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558723, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerListU7dBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the other lookups, the id here is read from the imported R class instead of being
      // written as a number.
      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363504;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentContainerListU7dBinding((RelativeLayout) rootView, progressBar,
          recyclerView);
    }
    // getResourceName turns the failed id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
