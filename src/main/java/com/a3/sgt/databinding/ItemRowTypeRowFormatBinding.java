/*
 * Binds a selectable format row: inflate builds the views from a layout resource and bind looks up
 * a checkbox, a channel badge, a headline, a label and an image, with the root cast and kept as
 * the layout field. Each lookup records its id first, so the first one returning null is named in
 * the NullPointerException thrown after the block. Any binding that is returned has every field
 * set, and getRoot yields the root.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

/**
 * Fields are final and set once; checkboxSelected is a child view, while layout and rootView hold
 * the same root.
 */
public final class ItemRowTypeRowFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSelected;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomRowChannelBadgeView customChannelBadge;

  @NonNull
  public final CustomHeadlineTextView customClaim;

  @NonNull
  public final CustomRowLabelView customTicket;

  @NonNull
  public final ImageView ivBase;

  /**
   * Only bind calls this; checkBox goes into checkboxSelected, headline into customClaim, rowLabel
   * into customTicket and thumbnail into ivBase.
   */
  private ItemRowTypeRowFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout layout,
      @NonNull CustomRowChannelBadgeView channelBadge, @NonNull CustomHeadlineTextView headline,
      @NonNull CustomRowLabelView rowLabel, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.checkboxSelected = checkBox;
    this.layout = layout;
    this.customChannelBadge = channelBadge;
    this.customClaim = headline;
    this.customTicket = rowLabel;
    this.ivBase = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters for it; attaching is handled
    // separately.
    View root = inflater.inflate(2131558896, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowFormatBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup exits this block, skipping the constructor, and falls through to the
    // exception.
    missingId: {
      // Searched before the cast, so a missing checkbox is reported even if the root is of another
      // type.
      id = 2131362138;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Any ClassCastException from a root of the wrong type happens here, after the checkbox was
      // found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362256;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362257;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = 2131362280;
      CustomRowLabelView rowLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowLabel == null) {
        break missingId;
      }

      id = 2131362804;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only when all five child views were found.
      return new ItemRowTypeRowFormatBinding((ConstraintLayout) rootView, checkBox, layout,
          channelBadge, headline, rowLabel, thumbnail);
    }
    // The resource name comes from the id of the failed lookup; if the label view is missing, that
    // view is named even when the image after it would also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
