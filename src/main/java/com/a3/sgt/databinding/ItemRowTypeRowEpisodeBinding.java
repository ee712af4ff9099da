/*
 * Binds a selectable episode row: inflate builds the views from a layout resource and bind looks
 * up a checkbox and four other child views, using the root itself as the layout field. The
 * checkbox is searched for before the root is cast, and each later view in turn; the first one not
 * found ends bind with a NullPointerException naming its resource. A binding that is returned has
 * every field non-null, and getRoot returns the root to display.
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

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

/**
 * All fields are final and assigned once; checkboxSelected is a separate child view, while layout
 * is the root itself.
 */
public final class ItemRowTypeRowEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSelected;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomRowChannelBadgeView customChannelBadge;

  @NonNull
  public final CustomHeadlineTextWithProgressView customHeadline;

  @NonNull
  public final CustomRowLabelView customTicket;

  @NonNull
  public final ImageView ivBase;

  /**
   * Only bind calls this; checkBox is stored in checkboxSelected, headlineProgress in
   * customHeadline, rowLabel in customTicket and thumbnail in ivBase.
   */
  private ItemRowTypeRowEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout layout,
      @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomHeadlineTextWithProgressView headlineProgress,
      @NonNull CustomRowLabelView rowLabel, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.checkboxSelected = checkBox;
    this.layout = layout;
    this.customChannelBadge = channelBadge;
    this.customHeadline = headlineProgress;
    this.customTicket = rowLabel;
    this.ivBase = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters that fit
    // that parent.
    View root = inflater.inflate(2131558894, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowEpisodeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null result from any lookup jumps past the return to the error code at the end of the
    // method.
    missingId: {
      // The checkbox comes first, so a missing checkbox is reported even when the root would also
      // fail the cast below.
      id = 2131362138;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // From here on, a root that is not a ConstraintLayout fails with a ClassCastException rather
      // than the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362256;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362265;
      CustomHeadlineTextWithProgressView headlineProgress = ViewBindings.findChildViewById(rootView, id);
      if (headlineProgress == null) {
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

      // Only reached when the checkbox and all four later views were found.
      return new ItemRowTypeRowEpisodeBinding((ConstraintLayout) rootView, checkBox, layout,
          channelBadge, headlineProgress, rowLabel, thumbnail);
    }
    // id still holds the value set just before the failed lookup, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
