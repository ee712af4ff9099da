/*
 * Binds a ConstraintLayout section item to a channel badge, a main image, a label and a headline
 * text view, looked up by ID in that order. The root is cast before any lookup and stored twice,
 * as rootView and as container. Each field name differs from its constructor parameter. The first
 * ID with no view ends bind with a NullPointerException naming that ID's resource.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemSectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomRowChannelBadgeView imageviewSectionItemChannelBadge;

  @NonNull
  public final ImageView imageviewSectionItemMain;

  /**
   * Holds the CustomRowLabelView passed in as labelView.
   */
  @NonNull
  public final CustomRowLabelView imageviewSectionItemTicket;

  @NonNull
  public final CustomHeadlineTextView textviewSectionItemTitle;

  private ItemSectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CustomRowChannelBadgeView channelBadgeView,
      @NonNull ImageView imageView, @NonNull CustomRowLabelView labelView,
      @NonNull CustomHeadlineTextView headlineTextView) {
    this.rootView = rootView;
    this.container = container;
    this.imageviewSectionItemChannelBadge = channelBadgeView;
    this.imageviewSectionItemMain = imageView;
    this.imageviewSectionItemTicket = labelView;
    this.textviewSectionItemTitle = headlineTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionRowBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type throws ClassCastException before any child is
    // checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // After a break, id is the ID of the lookup that returned null.
    missingId: {
      id = 2131362742;
      CustomRowChannelBadgeView channelBadgeView =
          (CustomRowChannelBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (channelBadgeView == null) {
        break missingId;
      }

      id = 2131362743;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362744;
      CustomRowLabelView labelView = (CustomRowLabelView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131363895;
      // A view of another class under this ID fails the cast with ClassCastException rather than
      // the missing-view message.
      CustomHeadlineTextView headlineTextView =
          (CustomHeadlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      return new ItemSectionRowBinding(container, container, channelBadgeView,
          imageView, labelView, headlineTextView);
    }
    // Only the first absent view is named; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
