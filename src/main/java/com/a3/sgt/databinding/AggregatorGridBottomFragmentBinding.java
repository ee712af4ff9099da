/*
 * Gives typed access to the aggregator_grid_bottom_fragment layout, whose FrameLayout root must
 * contain one RecyclerView with id grid_recycler_view. inflate builds the view tree and passes its
 * root to bind. bind finds the list or throws naming its id.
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

import com.a3.sgt.R;

public final class AggregatorGridBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView gridRecyclerView;

  private AggregatorGridBottomFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView gridRecyclerView) {
    this.rootView = rootView;
    this.gridRecyclerView = gridRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregatorGridBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregatorGridBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view is returned. A true attachToParent then adds
    // the view itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.aggregator_grid_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AggregatorGridBottomFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The single lookup sets id first, so if grid_recycler_view is absent the exception names it.
    missingId: {
      id = R.id.grid_recycler_view;
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new AggregatorGridBottomFragmentBinding((FrameLayout) rootView, gridRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
