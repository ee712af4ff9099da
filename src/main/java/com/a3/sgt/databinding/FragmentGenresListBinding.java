/*
 * Binds a genre list layout made of a NestedScrollView, ProgressBar, RecyclerView and TextView
 * under a FrameLayout root. inflate parses the layout without attaching it, adds it to the parent
 * if requested, and hands it to bind. bind finds the four required descendants in a fixed order
 * and builds the instance only when all are present. Otherwise it throws a NullPointerException
 * naming the resource of the first missing one.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGenresListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its id is looked up independently of recyclerView, so the fields do not depend on whether one
   * view contains the other.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  private FragmentGenresListBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView text) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558729, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenresListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362536;
      // The labeled block lets each failed lookup jump past construction to the error code. The id
      // assigned here stays in id when this lookup breaks.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This progress id and the RecyclerView id below are the same values used by the two
      // marketing-row bindings. Lookups stay within this root, so the layouts do not interfere.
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

      id = 2131363872;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All four views are non-null here. The root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentGenresListBinding((FrameLayout) rootView, scrollView, progressBar,
          recyclerView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
