/*
 * Gives typed access to the child views of a row layout whose root is a ConstraintLayout. Only
 * bind is provided, so the caller must already have the view tree. bind resolves four required
 * children by ID in a fixed order and throws naming the first one absent. The root is stored
 * twice, as rootView and as container, so both refer to the same object.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithTimetableView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemU7dExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRowChannelBadgeView itemRowitemChannelImageview;

  @NonNull
  public final CustomHeadlineTextWithTimetableView itemRowitemTitle;

  @NonNull
  public final ImageView itemRowitemImageview;

  @NonNull
  public final CustomRowLabelView itemRowitemTicket;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Parameters arrive in a different order than the fields are declared, and the assignments map
   * them by name. So channelBadge goes to itemRowitemChannelImageview, content to
   * itemRowitemTitle, icon to itemRowitemImageview and label to itemRowitemTicket.
   */
  private ItemU7dExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRowChannelBadgeView channelBadge, @NonNull ImageView icon,
      @NonNull CustomRowLabelView label, @NonNull CustomHeadlineTextWithTimetableView content,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.itemRowitemChannelImageview = channelBadge;
    this.itemRowitemTitle = content;
    this.itemRowitemImageview = icon;
    this.itemRowitemTicket = label;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemU7dExtraBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id holding the missing ID, which the code
    // after the block turns into the exception message.
    missingId: {
      id = 2131362782;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362787;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362793;
      CustomRowLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362794;
      CustomHeadlineTextWithTimetableView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root layout is also exposed as its own field
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The cast root is passed as both the rootView and container arguments, so getRoot() and
      // container return the same instance; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ItemU7dExtraBinding(container, channelBadge, icon, label, content, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
