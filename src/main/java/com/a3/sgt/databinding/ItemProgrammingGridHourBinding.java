/*
 * Binds a RelativeLayout root that holds one TextView, exposed as hourText. bind finds that child
 * under the root before it builds the binding.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProgrammingGridHourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hourText;

  private ItemProgrammingGridHourBinding(@NonNull RelativeLayout rootView, @NonNull TextView hour) {
    this.rootView = rootView;
    // The parameter named hour fills the field hourText; bind passes in the view it found under
    // the hour lookup.
    this.hourText = hour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammingGridHourBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = 2131363877;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, unlike the ConstraintLayout roots of the sibling
      // bindings, so a root of another class throws ClassCastException.
      return new ItemProgrammingGridHourBinding((RelativeLayout) rootView, hour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
