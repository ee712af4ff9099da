/*
 * Binds an already inflated, selectable episode row built on a LinearLayout, exposing a
 * download-state view, a checkbox, two images and three text views as fields. bind looks up seven
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 * The private constructor then stores several views under field names that differ from their ids.
 * container is the root itself rather than a looked-up child.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.ui.widget.DownloadState;

public final class ItemRowitemEpisodeSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DownloadState downloadStateView;

  @NonNull
  public final AppCompatCheckBox selectionCheckbox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView episodeImage;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final TextView episodeDescription;

  @NonNull
  public final TextView statusText;

  /**
   * Parameters map to fields with different names: titleText goes to episodeTitle, statusIcon to
   * infoButton, subtitleText to episodeDescription and durationText to statusText, so the field
   * names do not match the layout ids.
   */
  private ItemRowitemEpisodeSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadState downloadState, @NonNull AppCompatCheckBox checkBox,
      @NonNull TextView titleText, @NonNull ImageView imageView, @NonNull ImageView statusIcon,
      @NonNull TextView subtitleText, @NonNull TextView durationText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.downloadStateView = downloadState;
    this.selectionCheckbox = checkBox;
    this.container = container;
    this.episodeImage = imageView;
    this.infoButton = statusIcon;
    this.episodeTitle = titleText;
    this.episodeDescription = subtitleText;
    this.statusText = durationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowitemEpisodeSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups run in the order downloadState, episodeCheckBox, titleText, episodeImageView,
    // statusIcon, subtitleText, durationText; e.g. a layout lacking statusIcon passes four lookups
    // and is reported as statusIcon, with the last two never checked.
    missingId: {
      id = R.id.downloadState;
      DownloadState downloadState = ViewBindings.findChildViewById(rootView, id);
      if (downloadState == null) {
        break missingId;
      }

      id = R.id.episodeCheckBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.episodeImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The root is cast again instead of being found by id, so container and getRoot() return the
      // same view, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      // Arguments follow the constructor's positional order, not the field order, and this is what
      // produces the renamed mapping; e.g. statusIcon in sixth position ends up as infoButton.
      return new ItemRowitemEpisodeSelectedBinding((LinearLayout) rootView, downloadState, checkBox,
          titleText, imageView, statusIcon, subtitleText, durationText, container);
    }
    // id still holds the lookup that returned null, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
