/*
 * Gives typed access to an episode grid row whose root is a LinearLayout. The row holds a
 * selection checkbox, a channel badge, a label, a download state widget, two frames, a nested
 * selected-state layout, two images, a progress bar and three text views. inflate expands the
 * layout resource detached, optionally adds it to the parent and passes the root to bind. bind
 * finds every child by ID in a fixed order, wraps the selected-state child in its own binding and
 * stores everything in final fields. No field here aliases the root; every stored view is a child
 * found by ID.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.ui.widget.DownloadState;
import com.facebook.login.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRowTypeGridEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSelected;

  @NonNull
  public final CustomRowChannelBadgeView customChannelBadge;

  /**
   * Filled from the constructor's label parameter, which is the view bind finds under the label
   * ID.
   */
  @NonNull
  public final CustomRowLabelView customTicket;

  @NonNull
  public final DownloadState downloadState;

  @NonNull
  public final FrameLayout primaryFrame;

  @NonNull
  public final FrameLayout secondaryFrame;

  /**
   * A nested binding rather than a View: bind finds the child by ID, then wraps it with
   * ViewItemRowSelectedLayoutBinding.bind before storing it.
   */
  @NonNull
  public final ViewItemRowSelectedLayoutBinding selectedLayout;

  /**
   * Holds the ShapeableImageView that the constructor calls thumbnail. The image field below is a
   * separate ImageView found under a different ID.
   */
  @NonNull
  public final ShapeableImageView ivBase;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Parameter names differ from several field names: checkBox becomes checkboxSelected,
   * channelBadge becomes customChannelBadge, label becomes customTicket and thumbnail becomes
   * ivBase. The assignments map them one to one.
   */
  private ItemRowTypeGridEpisodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull CustomRowChannelBadgeView channelBadge,
      @NonNull CustomRowLabelView label, @NonNull DownloadState downloadState,
      @NonNull FrameLayout primaryFrame, @NonNull FrameLayout secondaryFrame,
      @NonNull ViewItemRowSelectedLayoutBinding selectedLayout,
      @NonNull ShapeableImageView thumbnail, @NonNull ImageView image,
      @NonNull ProgressBar progressBar, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView tertiaryText) {
    this.rootView = rootView;
    this.checkboxSelected = checkBox;
    this.customChannelBadge = channelBadge;
    this.customTicket = label;
    this.downloadState = downloadState;
    this.primaryFrame = primaryFrame;
    this.secondaryFrame = secondaryFrame;
    this.selectedLayout = selectedLayout;
    this.ivBase = thumbnail;
    this.image = image;
    this.progressBar = progressBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeGridEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the row itself; when attachToParent is true, the view is
    // added to parent afterwards.
    View root = inflater.inflate(2131558868, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeGridEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. The lookup
    // order therefore decides which ID the error reports when several are missing.
    missingId: {
      id = 2131362138;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362256;
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, id);
      if (channelBadge == null) {
        break missingId;
      }

      id = 2131362280;
      CustomRowLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362384;
      DownloadState downloadState = ViewBindings.findChildViewById(rootView, id);
      if (downloadState == null) {
        break missingId;
      }

      id = 2131362567;
      FrameLayout primaryFrame = ViewBindings.findChildViewById(rootView, id);
      if (primaryFrame == null) {
        break missingId;
      }

      id = 2131362568;
      FrameLayout secondaryFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFrame == null) {
        break missingId;
      }

      id = 2131362795;
      // Fetched as a plain View because only its presence is checked here. The nested binding's
      // bind call on the next line runs before the thumbnail and all later lookups.
      View selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }
      ViewItemRowSelectedLayoutBinding binding_selectedLayout = ViewItemRowSelectedLayoutBinding.bind(selectedLayout);

      id = 2131362804;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131362811;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The only ID in this method taken from a named constant of the imported R class rather than
      // a number. The layout's progress bar must carry that progress_bar ID for the lookup to
      // succeed.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363946;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131363950;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131363997;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child lookup has succeeded, so a root of
      // another type throws ClassCastException at this point rather than at the start.
      return new ItemRowTypeGridEpisodeBinding((LinearLayout) rootView, checkBox, channelBadge,
          label, downloadState, primaryFrame, secondaryFrame, binding_selectedLayout, thumbnail,
          image, progressBar, primaryText, secondaryText, tertiaryText);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
