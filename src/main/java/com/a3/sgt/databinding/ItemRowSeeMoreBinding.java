/*
 * Creates and binds a see-more row. inflate builds item_row_see_more under a parent and passes the
 * new root to bind. bind needs a ConstraintLayout root containing a see_more_text TextView, and it
 * stores the root both as rootView and as contentLayout. A missing text view raises a
 * NullPointerException naming its id.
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

public final class ItemRowSeeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView seeMoreText;

  private ItemRowSeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView seeMoreText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.seeMoreText = seeMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned View as the row root rather than the
    // parent, while the parent still supplies layout params. The row is then added by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_row_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowSeeMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when breaking out below.
    int id;
    missingId: {
      // This cast runs before the lookup, so a non-ConstraintLayout root throws ClassCastException
      // even if see_more_text exists.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.see_more_text;
      TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      return new ItemRowSeeMoreBinding((ConstraintLayout) rootView, contentLayout, seeMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
