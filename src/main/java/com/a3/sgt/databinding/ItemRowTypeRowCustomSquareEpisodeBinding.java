/*
 * Binds a square episode row: inflate builds the views from a layout resource and bind fills a new
 * instance from the root. The root is cast and used as the layout field, then four child views are
 * looked up in order, and the first one missing aborts with a NullPointerException that names its
 * resource. A returned binding therefore has every field non-null, and getRoot gives the view to
 * add to a list or screen.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

/**
 * Fields are final and set only by the constructor, so a binding always refers to the views of the
 * tree it was created from.
 */
public final class ItemRowTypeRowCustomSquareEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Called only from bind; headlineProgress is stored in customHeadline, rowLabel in customTicket
   * and thumbnail in ivBase.
   */
  private ItemRowTypeRowCustomSquareEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomHeadlineTextWithProgressView headlineProgress,
      @NonNull CustomRowLabelView rowLabel, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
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
  public static ItemRowTypeRowCustomSquareEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens separately below.
    View root = inflater.inflate(2131558890, parent, false);
    // With attachToParent true a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomSquareEpisodeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor and goes to the code that reports the
    // missing view.
    missingId: {
      // The cast comes first, so a root of another type fails with a ClassCastException before any
      // child is searched.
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

      // Only reached when all four lookups succeeded.
      return new ItemRowTypeRowCustomSquareEpisodeBinding((ConstraintLayout) rootView, layout,
          channelBadge, headlineProgress, rowLabel, thumbnail);
    }
    // id keeps the value of the lookup that failed; if the label view is missing, the message
    // carries that view's name and no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
