/*
 * Binds the myatresplayer_fragment layout: a ConstraintLayout root with an included delete bar, a
 * RecyclerView, a toolbar and a header text. inflate builds the tree and passes it to bind. bind
 * finds the delete bar's view, wraps it in a nested PartialDeletebarBinding, then resolves the
 * other three children in order. A missing required child stops binding and throws with that
 * child's resource name.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class MyatresplayerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; the delete bar's own views are reached through this
   * object.
   */
  @NonNull
  public final PartialDeletebarBinding deleteBar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private MyatresplayerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialDeletebarBinding deleteBar, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.deleteBar = deleteBar;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyatresplayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, attachToParent must be false, since attaching calls addView on parent.
    // attachToRoot false keeps the returned view the fragment's root.
    View root = inflater.inflate(R.layout.myatresplayer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyatresplayerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362299;
      View deleteBar = ViewBindings.findChildViewById(rootView, id);
      if (deleteBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, so it is created before
      // the RecyclerView, toolbar and header lookups run.
      PartialDeletebarBinding binding_deleteBar = PartialDeletebarBinding.bind(deleteBar);

      id = 2131363503;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363913;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363957;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new MyatresplayerFragmentBinding((ConstraintLayout) rootView, binding_deleteBar,
          recyclerView, toolbar, headerText);
    }
    // id holds the ID of the lookup that failed; for example, it holds the toolbar's ID when the
    // delete bar and list were found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
