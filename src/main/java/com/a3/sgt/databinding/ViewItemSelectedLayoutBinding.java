/*
 * Binds the view_item_selected_layout layout, whose ConstraintLayout root is also exposed as
 * rowContainer next to a label TextView. bind casts the root first and then looks up label_text,
 * so the label is the only child whose absence produces the missing-view exception. The inflate
 * overloads create the tree and then call bind.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ViewItemSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; changes made through rowContainer affect the view
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rowContainer;

  @NonNull
  public final TextView labelText;

  private ViewItemSelectedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rowContainer,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below on request, and attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSelectedLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException before label_text is checked.
      ConstraintLayout rowContainer = (ConstraintLayout) rootView;

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rowContainer, so both fields hold
      // the same view.
      return new ViewItemSelectedLayoutBinding((ConstraintLayout) rootView, rowContainer, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
