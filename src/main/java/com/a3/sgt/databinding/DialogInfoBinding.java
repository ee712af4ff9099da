/*
 * Binds a layout whose ConstraintLayout root contains a title TextView, a FlowLayout, a
 * LinearLayout and a description TextView. inflate creates the tree, attaches it when asked and
 * delegates to bind. bind resolves the four children in order and throws a NullPointerException
 * with the resource name of the first one it cannot find.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.FlowLayout;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView descriptionView;

  private DialogInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull FlowLayout tagsLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tagsLayout = tagsLayout;
    this.footerLayout = footerLayout;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(2131558563, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed title, tags, footer, description. A null at any step breaks out with id
    // still holding that step's ID, so later children are never searched.
    missingId: {
      id = 2131362314;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362315;
      FlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = 2131362316;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362317;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; other root types throw ClassCastException.
      return new DialogInfoBinding((ConstraintLayout) rootView, titleView, tagsLayout, footerLayout,
          descriptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
