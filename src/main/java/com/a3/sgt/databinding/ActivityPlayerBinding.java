/*
 * Wraps a layout whose FrameLayout root also serves as playerLayout, giving typed references to a
 * set of children. These include text views, image views, layout containers, a video view, two
 * AspectRatioFrameLayouts, a fragment container and a nested badge binding. Both inflate overloads
 * end in bind. bind runs 21 id lookups in a fixed order and wraps the badge view in
 * PlayerDogBadgeBinding. It casts the root partway through, then either builds the holder or
 * throws, naming the first missing id.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout bottomOverlayInfo;

  /**
   * This is typed as the ExoMedia EMVideoView, so the view behind its id must be that class or a
   * subclass.
   */
  @NonNull
  public final EMVideoView videoView;

  /**
   * This is one of two AspectRatioFrameLayout references; the other is videoFrame, and they come
   * from different ids.
   */
  @NonNull
  public final AspectRatioFrameLayout sgtAdPlayer;

  @NonNull
  public final FrameLayout endFrame;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView playPauseButton;

  @NonNull
  public final ShapeableImageView posterImage;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView duration;

  /**
   * This is a nested binding built from the raw child view, not the view itself.
   */
  @NonNull
  public final PlayerDogBadgeBinding dogBadge;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final FrameLayout sideFrame;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final ConstraintLayout topOverlay;

  /**
   * This is the same object as rootView. bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final TextView subtitles;

  @NonNull
  public final TextView title;

  @NonNull
  public final AspectRatioFrameLayout videoFrame;

  @NonNull
  public final FrameLayout topFrame;

  /**
   * The 23 arguments follow bind's lookup order, and each is stored unchanged. The first and the
   * nineteenth are the same FrameLayout.
   */
  private ActivityPlayerBinding(@NonNull FrameLayout rootView, @NonNull TextView currentTime,
      @NonNull ImageView thumbnail, @NonNull ConstraintLayout bottomOverlayInfo,
      @NonNull EMVideoView videoView, @NonNull AspectRatioFrameLayout sgtAdPlayer,
      @NonNull FrameLayout endFrame, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView playPauseButton, @NonNull ShapeableImageView posterImage,
      @NonNull ProgressBar loadingSpinner, @NonNull TextView duration,
      @NonNull PlayerDogBadgeBinding dogBadge, @NonNull FragmentContainerView fragment,
      @NonNull FrameLayout overlayFrame, @NonNull FrameLayout sideFrame,
      @NonNull ConstraintLayout overlayLayout, @NonNull ConstraintLayout topOverlay,
      @NonNull FrameLayout playerLayout, @NonNull TextView subtitles, @NonNull TextView title,
      @NonNull AspectRatioFrameLayout videoFrame, @NonNull FrameLayout topFrame) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.thumbnail = thumbnail;
    this.bottomOverlayInfo = bottomOverlayInfo;
    this.videoView = videoView;
    this.sgtAdPlayer = sgtAdPlayer;
    this.endFrame = endFrame;
    this.fragmentContainer = fragmentContainer;
    this.playPauseButton = playPauseButton;
    this.posterImage = posterImage;
    this.loadingSpinner = loadingSpinner;
    this.duration = duration;
    this.dogBadge = dogBadge;
    this.fragment = fragment;
    this.overlayFrame = overlayFrame;
    this.sideFrame = sideFrame;
    this.overlayLayout = overlayLayout;
    this.topOverlay = topOverlay;
    this.playerLayout = playerLayout;
    this.subtitles = subtitles;
    this.title = title;
    this.videoFrame = videoFrame;
    this.topFrame = topFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at inflation. The explicit addView does the
    // attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(2131558454, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment also casts. A child found under the right
      // id but of another class throws ClassCastException instead of taking the break. If
      // currentTime and title are both missing, id is 2131361889 at the break, and that is the one
      // named.
      id = 2131361889;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = 2131361897;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131361898;
      ConstraintLayout bottomOverlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlayInfo == null) {
        break missingId;
      }

      id = 2131362431;
      EMVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = 2131362435;
      AspectRatioFrameLayout sgtAdPlayer = ViewBindings.findChildViewById(rootView, id);
      if (sgtAdPlayer == null) {
        break missingId;
      }

      id = 2131362588;
      FrameLayout endFrame = ViewBindings.findChildViewById(rootView, id);
      if (endFrame == null) {
        break missingId;
      }

      id = 2131362589;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131362748;
      AppCompatImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = 2131362803;
      ShapeableImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = 2131363304;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = 2131363315;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = 2131363333;
      // This lookup takes a plain View so that it can be handed to PlayerDogBadgeBinding.bind,
      // which builds the nested binding right away, before the later ids are checked.
      View dogBadge = ViewBindings.findChildViewById(rootView, id);
      if (dogBadge == null) {
        break missingId;
      }
      PlayerDogBadgeBinding binding_dogBadge = PlayerDogBadgeBinding.bind(dogBadge);

      id = 2131363345;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = 2131363408;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = 2131363409;
      FrameLayout sideFrame = ViewBindings.findChildViewById(rootView, id);
      if (sideFrame == null) {
        break missingId;
      }

      id = 2131363410;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = 2131363475;
      ConstraintLayout topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a FrameLayout gets through the first
      // seventeen lookups and then throws ClassCastException here, before the subtitles id is
      // checked.
      FrameLayout playerLayout = (FrameLayout) rootView;

      id = 2131363954;
      TextView subtitles = ViewBindings.findChildViewById(rootView, id);
      if (subtitles == null) {
        break missingId;
      }

      id = 2131363997;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The last four lookups run only after the root cast has succeeded. Their ids are checked in
      // ascending order, like those above.
      id = 2131364094;
      AspectRatioFrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = 2131364143;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      // playerLayout is passed as the root argument as well as the playerLayout argument, so
      // getRoot and playerLayout return one view.
      return new ActivityPlayerBinding(playerLayout, currentTime, thumbnail, bottomOverlayInfo,
          videoView, sgtAdPlayer, endFrame, fragmentContainer, playPauseButton, posterImage,
          loadingSpinner, duration, binding_dogBadge, fragment, overlayFrame, sideFrame,
          overlayLayout, topOverlay, playerLayout, subtitles, title, videoFrame, topFrame);
    }
    // This line is reached only through a break. id holds the first lookup that came back null,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
