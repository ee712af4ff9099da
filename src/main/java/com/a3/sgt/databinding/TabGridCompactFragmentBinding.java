/*
 * Binds the tab_grid_compact_fragment view tree: a ConstraintLayout root holding an auxiliary bar
 * and a grid RecyclerView. The auxiliary_bar child is handed to TabAuxiliaryBarBinding.bind, so
 * the nested binding's checks run before the grid is looked up. Failures raise a
 * NullPointerException naming the first missing ID.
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

public final class TabGridCompactFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. Its own getRoot() returns the auxiliary_bar view.
   */
  @NonNull
  public final TabAuxiliaryBarBinding auxiliaryBar;

  @NonNull
  public final RecyclerView gridRecyclerView;

  private TabGridCompactFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabAuxiliaryBarBinding auxiliaryBar, @NonNull RecyclerView grid) {
    this.rootView = rootView;
    this.auxiliaryBar = auxiliaryBar;
    // The grid parameter comes from R.id.grid and is exposed as gridRecyclerView.
    this.gridRecyclerView = grid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabGridCompactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_grid_compact_fragment, parent, false);
    // Adds the inflated view manually when asked, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabGridCompactFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auxiliary_bar;
      // Kept as a plain View because it is only passed on to the nested bind, which does its own
      // casts.
      View auxiliaryBar = ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryBar == null) {
        break missingId;
      }
      // Can throw on its own, naming an ID inside the bar such as spinner, before grid is ever
      // checked.
      TabAuxiliaryBarBinding binding_auxiliaryBar = TabAuxiliaryBarBinding.bind(auxiliaryBar);

      id = R.id.grid;
      RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      // Reached only with both the bar binding and the grid present. The root must cast to
      // ConstraintLayout.
      return new TabGridCompactFragmentBinding((ConstraintLayout) rootView, binding_auxiliaryBar,
          grid);
    }
    // Reports only IDs looked up in this method. A failure inside the nested bar is thrown from
    // that bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
