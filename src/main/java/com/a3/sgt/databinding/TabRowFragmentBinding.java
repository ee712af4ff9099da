/*
 * Binds the tab_row_fragment view tree, a ConstraintLayout root with one RecyclerView. inflate
 * creates the tree and bind finds the row_recycler child. bind throws a NullPointerException
 * naming that ID if the child is absent.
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

public final class TabRowFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rowRecyclerView;

  private TabRowFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rowRecycler) {
    this.rootView = rootView;
    // The view found under R.id.row_recycler is exposed as rowRecyclerView.
    this.rowRecyclerView = rowRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_row_fragment, parent, false);
    // Attaching is done by hand after an unattached inflate, so a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRowFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_recycler;
      // With one required child, a failed lookup can only ever report row_recycler.
      RecyclerView rowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rowRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new TabRowFragmentBinding((ConstraintLayout) rootView, rowRecycler);
    }
    // Resolves the stored ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
