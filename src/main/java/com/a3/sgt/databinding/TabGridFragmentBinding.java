/*
 * Binds the tab_grid_fragment view tree, which has the same shape as the compact grid variant: a
 * ConstraintLayout root with an auxiliary bar and a grid RecyclerView. bind first resolves the
 * auxiliary_bar child into a TabAuxiliaryBarBinding, then finds the grid. The first absent view
 * aborts with an exception.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class TabGridFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the bar. Its spinner, toogleDownload and topBar are reached through this
   * field.
   */
  @NonNull
  public final TabAuxiliaryBarBinding auxiliaryBar;

  @NonNull
  public final RecyclerView gridRecyclerView;

  private TabGridFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabAuxiliaryBarBinding auxiliaryBar, @NonNull RecyclerView grid) {
    this.rootView = rootView;
    this.auxiliaryBar = auxiliaryBar;
    this.gridRecyclerView = grid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_grid_fragment, parent, false);
    // When attachToParent is true the view joins parent here, which fails if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabGridFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auxiliary_bar;
      // Located as a generic View, then validated by TabAuxiliaryBarBinding.bind in the next step.
      View auxiliaryBar = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryBar == null) {
        break missingId;
      }
      // Nested failures propagate from here with the bar's own missing ID, so R.id.grid is not
      // checked in that case.
      TabAuxiliaryBarBinding binding_auxiliaryBar = TabAuxiliaryBarBinding.bind(auxiliaryBar);

      id = R.id.grid;
      // A child under R.id.grid that is not a RecyclerView throws ClassCastException at
      // assignment.
      RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      return new TabGridFragmentBinding((ConstraintLayout) rootView, binding_auxiliaryBar, grid);
    }
    // Reached only by a break, with id set to auxiliary_bar or grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
