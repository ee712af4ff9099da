/*
 * Binds the four required views of the crumb trail item layout to typed fields. inflate places the
 * layout's content directly inside the supplied parent and binds that parent, so getRoot returns
 * the caller's ViewGroup. bind looks up leading_view, trailing_view, container and crumb_label in
 * that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

/**
 * The view binding class for the crumb_trail_view layout.
 */
public final class CrumbTrailViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
  
    @NonNull
    public final ConstraintLayout container;
  
    @NonNull
    public final TextView label;
  
    @NonNull
    public final View leadingView;
  
    @NonNull
    public final View trailingView;

    private CrumbTrailViewBinding(@NonNull View rootView, @NonNull View leadingView,
        @NonNull View trailingView, @NonNull ConstraintLayout container, @NonNull TextView label) {
      this.rootView = rootView;
      this.leadingView = leadingView;
      this.trailingView = trailingView;
      this.container = container;
      this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  
    @NonNull
    public static CrumbTrailViewBinding bind(@NonNull View rootView) {
      // Holds the ID of the lookup in progress so the error path can name the view that was
      // missing.
      int id;
      missingId: {
        id = R.id.leading_view;
        View leadingView = ViewBindings.findChildViewById(rootView, id);
        if (leadingView == null) {
          break missingId;
        }
  
        id = R.id.trailing_view;
        View trailingView = ViewBindings.findChildViewById(rootView, id);
        if (trailingView == null) {
          break missingId;
        }
  
        id = R.id.container;
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }
  
        // The label field is filled from crumb_label, not from an ID called label.
        id = R.id.crumb_label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
          break missingId;
        }
  
        return new CrumbTrailViewBinding(rootView, leadingView, trailingView, container, label);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  
    @NonNull
    public static CrumbTrailViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      // Null check made at run time, since the NonNull annotation alone does not stop a null
      // argument.
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches the content to parent, which is why bind is given parent
      // rather than a separate inflated root.
      inflater.inflate(R.layout.crumb_trail_view, parent);
      return bind(parent);
    }
}
