/*
 * Binds a layout with a ConstraintLayout root to an action button, a highlights row, a label row,
 * a thumbnail and three texts. The row types are custom view classes imported from the app's
 * widget package. inflate creates the tree unattached, attaches it when asked, and then calls
 * bind. bind searches for all seven children by id in a fixed order. It returns the binding only
 * if each is present and otherwise throws naming the first missing id.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomRowInfoHighlightsView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.google.android.material.button.MaterialButton;

public final class PartialEpisodeDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * The type must match the view declared under this id; bind's assignment casts to it.
   */
  @NonNull
  public final CustomRowInfoHighlightsView highlightsRow;

  @NonNull
  public final CustomRowLabelView labelRow;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private PartialEpisodeDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull CustomRowInfoHighlightsView highlightsRow,
      @NonNull CustomRowLabelView labelRow, @NonNull ImageView thumbnail,
      @NonNull TextView description, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.highlightsRow = highlightsRow;
    this.labelRow = labelRow;
    this.thumbnail = thumbnail;
    this.description = description;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEpisodeDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind; with attachToParent true the parent
    // must be non-null for addView.
    View root = inflater.inflate(2131559058, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEpisodeDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break leaves it naming the first view not found.
    // For example, if the action button and highlights row resolve but the label row does not, the
    // message names the label row's id. The thumbnail and later views are then never searched.
    missingId: {
      id = 2131362017;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362267;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view under this id of a different class throws ClassCastException instead of reaching the
      // missing-view path.
      CustomRowInfoHighlightsView highlightsRow = ViewBindings.findChildViewById(rootView, id);
      if (highlightsRow == null) {
        break missingId;
      }

      id = 2131362280;
      CustomRowLabelView labelRow = ViewBindings.findChildViewById(rootView, id);
      if (labelRow == null) {
        break missingId;
      }

      id = 2131362848;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131363946;
      // The resulting view is exposed as description.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131363998;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363999;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new PartialEpisodeDetailViewBinding((ConstraintLayout) rootView, actionButton,
          highlightsRow, labelRow, thumbnail, description, title, subtitle);
    }
    // Reached only through a break, after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
