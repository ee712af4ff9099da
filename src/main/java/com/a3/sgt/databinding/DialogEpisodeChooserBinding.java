/*
 * Wraps a dialog layout with eleven required children below a ConstraintLayout root: four
 * MaterialButtons, a channel badge view, a label view, an ImageView, a MaterialCardView, an inner
 * ConstraintLayout and two TextViews. The public final fields are filled once by the private
 * constructor, so an instance can only come from inflate or bind. bind is the single place that
 * checks the tree: it visits the eleven IDs in a fixed order and refuses the whole binding if any
 * one is absent.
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

import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogEpisodeChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final CustomRowChannelBadgeView channelBadgeView;

  @NonNull
  public final CustomRowLabelView labelView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; it is a separate view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Takes every view already resolved by bind; it does no checks of its own and relies on bind for
   * non-null arguments.
   */
  private DialogEpisodeChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull CustomRowChannelBadgeView channelBadgeView,
      @NonNull CustomRowLabelView labelView, @NonNull ImageView imageView,
      @NonNull MaterialButton actionButton, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.channelBadgeView = channelBadgeView;
    this.labelView = labelView;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEpisodeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The root is inflated against parent for its
    // layout params and added afterwards.
    View root = inflater.inflate(2131558556, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEpisodeChooserBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up below rootView and breaks out on null, so the code
    // after this block only runs for a missing view and id names it. For example, if only the card
    // view is absent, the first seven lookups succeed, id is left at the card view's ID, and the
    // content layout, title and subtitle are never searched.
    missingId: {
      id = 2131361864;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362556;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362557;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131362696;
      CustomRowChannelBadgeView channelBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (channelBadgeView == null) {
        break missingId;
      }

      id = 2131362697;
      CustomRowLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131362698;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362860;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362861;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362871;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363854;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363855;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast expects the bound root to
      // be a ConstraintLayout.
      return new DialogEpisodeChooserBinding((ConstraintLayout) rootView, firstButton, secondButton,
          thirdButton, channelBadgeView, labelView, imageView, actionButton, cardView, contentLayout,
          titleView, subtitleView);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
