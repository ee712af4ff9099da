/*
 * Wraps the inflated notifications screen in an object whose fields hold its delete bar, progress
 * bar, list and text view, so callers reach them without repeated lookups. inflate builds the view
 * tree from the layout resource and passes it to bind. bind finds each child by id, wraps the
 * delete bar in its own nested binding, and builds the instance through the private constructor.
 * If any required id is absent, bind throws a NullPointerException naming it, so a layout edit
 * that drops or renames one of these ids fails at bind time rather than at first use.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included delete bar, built by PartialDeletebarBinding.bind from the
   * view found under R.id.delete_bar.
   */
  @NonNull
  public final PartialDeletebarBinding deleteBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialDeletebarBinding deleteBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.deleteBar = deleteBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can still supply layout params while the
    // inflater adds nothing; the explicit addView below attaches only when asked, and on that path
    // parent has to be non-null.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup so that after a break it still holds the failing id; e.g.
    // if delete_bar is found but progressBar is not, the message names progressBar and the later
    // ids are never checked.
    missingId: {
      id = R.id.delete_bar;
      View deleteBar = ViewBindings.findChildViewById(rootView, id);
      if (deleteBar == null) {
        break missingId;
      }
      PartialDeletebarBinding binding_deleteBar = PartialDeletebarBinding.bind(deleteBar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, binding_deleteBar,
          progressBar, recyclerView, textView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
