/*
 * Binds a ConstraintLayout-rooted layout with a LinearLayout container, a MaterialButton, an
 * ImageView, a ProgressBar and two TextViews to typed fields. inflate inflates without attaching,
 * optionally adds the result to parent and hands it to bind. bind looks up six children by id and
 * either returns a populated instance or throws, naming the first missing one. contentLayout is
 * not looked up: it is the root itself, so rootView and contentLayout refer to the same view.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentDownloadStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Same object as rootView; bind fills it by casting the root, so it is always present once bind
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProgressBar statusProgress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores references only; all checks happen in bind before this runs.
   */
  private FragmentDownloadStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull MaterialButton actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView statusIcon,
      @NonNull ProgressBar statusProgress, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.statusIcon = statusIcon;
    this.statusProgress = statusProgress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the new root, which bind then casts to ConstraintLayout;
    // attaching happens afterwards, and only when requested.
    View root = inflater.inflate(2131558724, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362385;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = 2131362386;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, placed between lookups without touching id, so a
      // later failure still reports the id of the view that is actually missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131362750;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = 2131363387;
      ProgressBar statusProgress = ViewBindings.findChildViewById(rootView, id);
      if (statusProgress == null) {
        break missingId;
      }

      id = 2131364013;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364014;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. For example, if statusProgress were
      // missing, the break would leave id holding that view's id and this line would be skipped.
      return new FragmentDownloadStatusBinding((ConstraintLayout) rootView, actionContainer,
          actionButton, contentLayout, statusIcon, statusProgress, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
