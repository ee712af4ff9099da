/*
 * Binds an inflated layout with a LinearLayout root to typed references for its progress bars,
 * text views, images, buttons, seek bar, media route button and nested layouts. The static inflate
 * builds the view tree from a layout resource and hands it to bind. bind looks up each child by
 * resource id in a fixed order and either returns a populated instance or throws, naming the first
 * required view it could not find. All fields are final and set once in the private constructor,
 * so an instance comes only from bind or inflate and is read-only afterwards. topLayout is the one
 * field that may be null.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChromecastGlobalBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, returned by getRoot; it is the same object as
   * headerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * The only nullable view here: bind stores whatever the lookup returns without a check, so code
   * using it must handle null when the inflated layout has no view with that id.
   */
  @Nullable
  public final ConstraintLayout topLayout;

  /**
   * Filled from the constructor's bottomLayout argument, which bind finds by its own id and
   * requires to be present.
   */
  @NonNull
  public final ConstraintLayout playerControlsLayout;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageView castIcon;

  @NonNull
  public final ImageView castBadge;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * Not a separate child: bind casts the root view itself into this field, so changes made through
   * it apply to the whole layout root.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final LinearLayout volumeLayout;

  @NonNull
  public final MediaRouteButton castRouteButton;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout seekLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final RelativeLayout deviceLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView footerText;

  /**
   * Stores each argument in the matching field with no checks; the nullability promises rest on
   * bind having verified every argument except topLayout.
   */
  private FragmentChromecastGlobalBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @Nullable ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull FrameLayout containerFrame, @NonNull ImageView thumbnailImage,
      @NonNull ImageView iconImage, @NonNull View topSeparator, @NonNull View bottomSeparator,
      @NonNull ImageView arrowImage, @NonNull ImageView logoImage, @NonNull ImageButton playButton,
      @NonNull ImageView castIcon, @NonNull ImageView castBadge,
      @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout controlsLayout, @NonNull ImageButton rewindButton,
      @NonNull ImageButton forwardButton, @NonNull LinearLayout volumeLayout,
      @NonNull MediaRouteButton castRouteButton, @NonNull ImageButton previousButton,
      @NonNull ImageButton nextButton, @NonNull LinearLayout subtitleLayout,
      @NonNull ProgressBar loadingBar, @NonNull RelativeLayout seekLayout,
      @NonNull RelativeLayout timeLayout, @NonNull RelativeLayout deviceLayout,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView elapsedText,
      @NonNull TextView durationText, @NonNull TextView artistText, @NonNull TextView albumText,
      @NonNull TextView deviceNameText, @NonNull TextView statusText, @NonNull TextView errorText,
      @NonNull TextView hintText, @NonNull TextView labelText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.topLayout = topLayout;
    // Parameter and field names differ here; the view passed as bottomLayout becomes
    // playerControlsLayout.
    this.playerControlsLayout = bottomLayout;
    this.containerFrame = containerFrame;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.topSeparator = topSeparator;
    this.bottomSeparator = bottomSeparator;
    this.arrowImage = arrowImage;
    this.logoImage = logoImage;
    this.playButton = playButton;
    this.castIcon = castIcon;
    this.castBadge = castBadge;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.controlsLayout = controlsLayout;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.volumeLayout = volumeLayout;
    this.castRouteButton = castRouteButton;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.subtitleLayout = subtitleLayout;
    this.loadingBar = loadingBar;
    this.seekLayout = seekLayout;
    this.timeLayout = timeLayout;
    this.deviceLayout = deviceLayout;
    this.seekBar = seekBar;
    this.elapsedText = elapsedText;
    this.durationText = durationText;
    this.artistText = artistText;
    this.albumText = albumText;
    this.deviceNameText = deviceNameText;
    this.statusText = statusText;
    this.errorText = errorText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.footerText = footerText;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root captured at bind time, typed as
   * LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChromecastGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, so bind always
    // receives this layout's own top view; attaching to parent is then done by hand below.
    View root = inflater.inflate(2131558720, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so a layout missing a required view throws here too, after
    // the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child by resource id in declaration order, stopping at the first one
   * that is missing. On success, every lookup result and the cast root go into a new instance; on
   * failure, control falls past the labeled block to the exception. Throws ClassCastException if
   * rootView is not a LinearLayout, since the root is cast for both rootView and headerLayout.
   */
  @NonNull
  public static FragmentChromecastGlobalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first writes its id into id, so whatever id holds at a break is the one that
    // failed. For example, if the title text view is missing, the progress bar lookup has already
    // passed and id holds the title's id at the break.
    missingId: {
      id = 2131362025;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362142;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, 2131362215);

      // id is reassigned only here, after the optional lookup, which passed its id inline and so
      // can never be the one reported as missing.
      id = 2131362216;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362590;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = 2131362690;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = 2131362691;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362692;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = 2131362693;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = 2131362694;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = 2131362713;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362714;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = 2131362823;
      ImageView castIcon = ViewBindings.findChildViewById(rootView, id);
      if (castIcon == null) {
        break missingId;
      }

      id = 2131362824;
      ImageView castBadge = ViewBindings.findChildViewById(rootView, id);
      if (castBadge == null) {
        break missingId;
      }

      id = 2131362863;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131362864;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so this step cannot fail and needs
      // no id or null check.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = 2131362892;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363317;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = 2131363318;
      ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = 2131363319;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = 2131363320;
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      id = 2131363321;
      MediaRouteButton castRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (castRouteButton == null) {
        break missingId;
      }

      id = 2131363322;
      ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = 2131363323;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = 2131363350;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = 2131363392;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = 2131363459;
      RelativeLayout seekLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekLayout == null) {
        break missingId;
      }

      id = 2131363460;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = 2131363461;
      RelativeLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = 2131363573;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131363718;
      TextView elapsedText = ViewBindings.findChildViewById(rootView, id);
      if (elapsedText == null) {
        break missingId;
      }

      id = 2131363719;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = 2131363847;
      TextView artistText = ViewBindings.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      id = 2131363848;
      TextView albumText = ViewBindings.findChildViewById(rootView, id);
      if (albumText == null) {
        break missingId;
      }

      id = 2131363849;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = 2131363850;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363851;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = 2131363876;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363978;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363979;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null; the root is cast again for the
      // rootView field, giving the same object as headerLayout.
      return new FragmentChromecastGlobalBinding((LinearLayout) rootView, progressBar, titleText,
          topLayout, bottomLayout, containerFrame, thumbnailImage, iconImage, topSeparator,
          bottomSeparator, arrowImage, logoImage, playButton, castIcon, castBadge, leftLayout,
          rightLayout, headerLayout, footerLayout, controlsLayout, rewindButton, forwardButton,
          volumeLayout, castRouteButton, previousButton, nextButton, subtitleLayout, loadingBar,
          seekLayout, timeLayout, deviceLayout, seekBar, elapsedText, durationText, artistText,
          albumText, deviceNameText, statusText, errorText, hintText, labelText, footerText);
    }
    // Turns the failing numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than left as a null
    // field, so the failure surfaces at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
