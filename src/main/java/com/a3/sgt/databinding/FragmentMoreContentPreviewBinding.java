/*
 * Binds a preview card laid out in a ConstraintLayout: a channel badge, a row label, an action
 * button, a preview image and a headline, where the badge, label and headline are app-specific
 * view classes. inflate builds the tree and bind resolves the five children in id order, failing
 * on the first one not found. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class FragmentMoreContentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CustomRowChannelBadgeView channelBadge;

  @NonNull
  public final CustomHeadlineTextView headline;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final CustomRowLabelView rowLabel;

  /**
   * Parameter order follows lookup order in bind, not field declaration order; each field is
   * assigned by name, so the two orders need not match.
   */
  private FragmentMoreContentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRowChannelBadgeView channelBadge, @NonNull CustomRowLabelView rowLabel,
      @NonNull Button actionButton, @NonNull AppCompatImageView previewImage,
      @NonNull CustomHeadlineTextView headline) {
    this.rootView = rootView;
    this.channelBadge = channelBadge;
    this.rowLabel = rowLabel;
    this.actionButton = actionButton;
    this.previewImage = previewImage;
    this.headline = headline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558737, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreContentPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in ascending id order; the first null ends the block, so later views are never
      // searched once one is absent.
      id = 2131362708;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362709;
      CustomRowLabelView rowLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowLabel == null) {
        break missingId;
      }

      id = 2131363080;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363083;
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = 2131363867;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the receiving variable asks for, so the
      // assignments above need no casts; a view of another class under the same id would fail with
      // ClassCastException rather than the missing-view error.
      return new FragmentMoreContentPreviewBinding((ConstraintLayout) rootView, channelBadge,
          rowLabel, actionButton, previewImage, headline);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
