/*
 * Shows cast playback as a bottom bar (the "eyelash") that slides up from the bottom of its
 * container and can expand into a full view with artwork, titles, info text, seek bar and
 * transport buttons. Collapsed, expanded and sliding states are all driven by the top padding of
 * the root linear layout: padding of view height minus eyelash height leaves only the bar showing,
 * and animators move that padding between that value and zero. The media item starts from the
 * fragment arguments and is later replaced by the refresh methods, setMediaItem and the seek
 * listener. Progress, play/pause icons and control locking arrive through the view-interface
 * methods. Playback commands go to a ChromecastManager fetched with the receiver id that initCast
 * stores.
 */
package com.a3.sgt.ui.player.chromecast;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.mediarouter.app.MediaRouteButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.base.ChromecastSessionManagerAbstractActivity;
import com.a3.sgt.ui.chromecast.ChromecastDialogFragment;
import com.a3.sgt.ui.util.ImageUrlBuilder;
import com.a3.sgt.ui.util.ScreenUtils;
import com.a3.sgt.ui.util.TimeUtils;
import com.velrilix.chromecast.library.ChromecastManager;
import com.velrilix.chromecast.library.models.ChromecastMediaItem;
import com.velrilix.chromecast.library.models.VideoCast;
import com.bumptech.glide.Glide;

import core.log.Logger;

public class ChromecastFullViewFragment extends BaseFragment implements
    ChromecastEyelashView, ChromecastFullView {

  /**
   * Prefix for every log line written by this fragment.
   */
  private static final String CLASS_NAME = ChromecastFullViewFragment.class.getName();

  @BindView(R.id.layout_chromecast_full) public LinearLayout mGlobalLinearLayout;
  @BindView(R.id.player_chromecast_eyelash_play) ImageView mPlayEyelash;
  @BindView(R.id.player_chromecast_fullview_play) ImageView mPlayFullView;
  @BindView(R.id.player_chromecast_eyelash_title) TextView mTitleEyelash;
  @BindView(R.id.player_chromecast_fullview_title) TextView mTitleFullView;
  @BindView(R.id.player_chromecast_eyelash_subtitle) TextView mSubtitleEyelash;
  @BindView(R.id.player_chromecast_fullview_info) TextView mInfoFullView;
  @BindView(R.id.player_chromecast_eyelash_progress) ProgressBar mProgresbarEyelash;
  @BindView(R.id.player_chromecast_fullview_time_start_time) TextView mPositionFullView;
  @BindView(R.id.player_chromecast_fullview_time_end_time) TextView mDurationFullView;
  @BindView(R.id.player_chromecast_fullview_video_progress_bar)
  AppCompatSeekBar mSeekbarFullView;
  @BindView(R.id.container_eyelash_chromecast) RelativeLayout mContainerEyelash;
  private ChromecastMediaItem mediaItem;
  /**
   * visible and animating gate the slide-in animation; expanded records whether the full view is
   * open and is flipped by the arrow and cleared when playback stops.
   */
  private boolean visible, expanded = false, animating;
  @BindView(R.id.player_chromecast_eyelash_artwork) ImageView mArtworkEyelashImageView;
  @BindView(R.id.player_chromecast_fullview_artwork) ImageView mArtworkFullViewImageView;
  @BindView(R.id.player_chromecast_fullview_artwork_shadow) View mArtworkFullViewShadowImageView;
  @BindView(R.id.chromecast_layout_addsblocking) RelativeLayout mlayoutAddsBlocking;
  @BindView(R.id.layout_chromecast_full_view) View fullViewLayout;
  @BindView(R.id.chromecast_full_view_stop_button) ImageButton mImageButtonPlayerChromecastFullViewStop;
  @BindView(R.id.player_chromecast_fullview_rwd) ImageButton mPlayerChromecastFullviewRwd10;
  @BindView(R.id.eyelash_to_hide) RelativeLayout mEyelashToHideRelativeLayout;
  @BindView(R.id.player_chromecast_fullview_media_route_button) MediaRouteButton
      mMediaRouteButton;
  @BindView(R.id.player_chromecast_eyelash_arrow) AppCompatImageView mImageViewArrow;
  @BindView(R.id.player_chromecast_tablet_title_container) View mTabletTitleContainer;

  /**
   * Passed to every ChromecastManager lookup; initCast replaces it, so lookups made before
   * initCast use the initial value.
   */
  private String receiverAppId = "";

  /**
   * Injected in onAttach from the activity's component, so it must be set before onCreate
   * dereferences it.
   */
  ChromecastFullViewPresenter presenter;

  /**
   * Stores the item and, when it is non-null, a LIVE flag derived from its duration: a duration of
   * 0 or -5 gives LIVE true, 1200 gives false. A null item stores no flag, so later reads of LIVE
   * return false.
   */
  public static ChromecastFullViewFragment newInstance(ChromecastMediaItem chromecastMediaItem) {
    final ChromecastFullViewFragment fragment = new ChromecastFullViewFragment();
    final Bundle arguments = new Bundle();
    arguments.putParcelable("ARGUMENT_CHROMECAST", chromecastMediaItem);
    if (chromecastMediaItem != null) {
      arguments.putBoolean("LIVE", chromecastMediaItem.getDuration() <= 0);
    }
    fragment.setArguments(arguments);

    return fragment;
  }

  /**
   * Registers this fragment on the session-manager activity, injects dependencies and attaches it
   * to the presenter. The host activity must also implement ChromecastComponentHolder or the cast
   * fails. Other hosts are only logged and leave the presenter null.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof ChromecastSessionManagerAbstractActivity) {
      ((ChromecastSessionManagerAbstractActivity) context).fullViewFragment = this;
      ((ChromecastComponentHolder) getActivity()).getComponent().inject(this);
      presenter.attachView(this);
    } else {
      Logger.error(CLASS_NAME + " onAttach: " + context.getClass().getName() + "no instanceof " + ChromecastSessionManagerAbstractActivity.class.getName());
    }
  }

  /**
   * Same registration as the Context overload, for the older Activity callback; both may run on
   * platforms that still dispatch it.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    if (activity instanceof ChromecastSessionManagerAbstractActivity) {
      ((ChromecastSessionManagerAbstractActivity) activity).fullViewFragment = this;
      ((ChromecastComponentHolder) getActivity()).getComponent().inject(this);
      presenter.attachView(this);
    } else {
      Logger.error(CLASS_NAME + " onAttach: " + activity.getClass().getName() + "no instanceof " + ChromecastSessionManagerAbstractActivity.class.getName());
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_chromecast_global;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.attachView(castListener);
  }

  /**
   * If the activity is gone, the method returns before any view setup, so no seek listener is
   * installed and the bar is never shown.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    view.setFitsSystemWindows(true);

    Logger.info(CLASS_NAME + "onViewCreated()");

    if (getActivity() == null) {
      Logger.info(CLASS_NAME + "onViewCreated() getActivity NULL");
      return;
    }
    Logger.info(CLASS_NAME + "onViewCreated() getActivity Not null");

    // Starts the full-view artwork fading to transparent so the collapsed state begins without it;
    // expand fades it back in.
    mArtworkFullViewImageView.animate().alpha(0).setDuration(850);
    mArtworkFullViewShadowImageView.animate().alpha(0).setDuration(850);

    animating = false;
    mInfoFullView.setMovementMethod(ScrollingMovementMethod.getInstance());
    // Must come before updateGlobalVisibility and updatePlayerControls, which both read mediaItem.
    mediaItem = getArguments().getParcelable("ARGUMENT_CHROMECAST");

    updateGlobalVisibility();
    setupSeekBar();
    updatePlayerControls();
    showEyelashFromBottom();
    // Tints the seek bar's indeterminate drawable grey.
    mSeekbarFullView.getIndeterminateDrawable()
        .setColorFilter(getResources().getColor(R.color.medium_grey), PorterDuff.Mode.SRC_ATOP);
  }

  /**
   * Treats any non-positive duration as live; with no item it reports not live.
   */
  private boolean isLive() {
    if (mediaItem == null) {
      return false;
    } else {
      return !(mediaItem.getDuration() > 0);
    }
  }

  /**
   * Live content, from either the LIVE argument or the current item, hides rewind, play and time
   * labels and disables both bars filled to their maximum so they read as complete. On-demand
   * content restores visibility and enabling but leaves progress to later updates. Each view is
   * null-checked because this can run before binding or after the view is destroyed.
   */
  private void updatePlayerControls() {
    if (getArguments().getBoolean("LIVE") || isLive()) {
      if (mPlayerChromecastFullviewRwd10 != null) {
        mPlayerChromecastFullviewRwd10.setVisibility(View.GONE);
      }
      if (mPlayFullView != null) {
        mPlayFullView.setVisibility(View.GONE);
      }
      if (mPositionFullView != null) {
        mPositionFullView.setVisibility(View.GONE);
      }
      if (mDurationFullView != null) {
        mDurationFullView.setVisibility(View.GONE);
      }
      if (mSeekbarFullView != null) {
        mSeekbarFullView.setEnabled(false);
        mSeekbarFullView.setProgress(mSeekbarFullView.getMax());
      }
      if (mPlayEyelash != null) {
        mPlayEyelash.setVisibility(View.GONE);
      }
      if (mProgresbarEyelash != null) {
        mProgresbarEyelash.setEnabled(false);
        mProgresbarEyelash.setProgress(mProgresbarEyelash.getMax());
      }
    } else {
      if (mPlayerChromecastFullviewRwd10 != null) {
        mPlayerChromecastFullviewRwd10.setVisibility(View.VISIBLE);
      }
      if (mPlayFullView != null) {
        mPlayFullView.setVisibility(View.VISIBLE);
      }
      if (mPositionFullView != null) {
        mPositionFullView.setVisibility(View.VISIBLE);
      }
      if (mDurationFullView != null) {
        mDurationFullView.setVisibility(View.VISIBLE);
      }
      if (mSeekbarFullView != null) {
        mSeekbarFullView.setEnabled(true);
      }
      if (mPlayEyelash != null) {
        mPlayEyelash.setVisibility(View.VISIBLE);
      }
      if (mProgresbarEyelash != null) {
        mProgresbarEyelash.setEnabled(true);
      }
    }
  }

  /**
   * Fetches the manager each time with the current receiverAppId rather than caching it, so a
   * change made by initCast is picked up.
   */
  private ChromecastManager getChromecastManager() {
    return ChromecastManager.getInstance(getActivity(), getString(R.string.chromecast_atresplayer_namespace), receiverAppId);
  }

  /**
   * Prefers the manager's current cast over the stored item. The cast is assumed to be a
   * ChromecastMediaItem. Resetting animating and visible lets hideArtwork restart the slide-in.
   * The parent is also made visible because it may have been hidden outside this fragment.
   */
  public void refreshEyelash() {
    Logger.info("forceNewDataVisibleToEyelash chromecast bottom view");
    if (getChromecastManager().getCurrentVideoCast() != null) {
      mediaItem = (ChromecastMediaItem) getChromecastManager().getCurrentVideoCast();
    }
    animating = false;
    visible = false;
    if (mediaItem != null) {
      fillEyelashData();
      hideArtwork();
      if (mGlobalLinearLayout != null) {
        mGlobalLinearLayout.setVisibility(View.VISIBLE);
        ((View) mGlobalLinearLayout.getParent()).setVisibility(View.VISIBLE);
        mContainerEyelash.setVisibility(View.VISIBLE);
        mEyelashToHideRelativeLayout.setVisibility(View.VISIBLE);
        setVisible(true);
        mGlobalLinearLayout.invalidate();
      }
    }
    updatePlayerControls();
  }

  /**
   * With an item, fills the bar and shows the root; without one the root is GONE so an empty bar
   * never appears.
   */
  private void updateGlobalVisibility() {
    if (mediaItem != null) {
      fillEyelashData();
      if (mGlobalLinearLayout != null) {
        mGlobalLinearLayout.setVisibility(View.VISIBLE);
      }
    } else {
      if (mGlobalLinearLayout != null) {
        mGlobalLinearLayout.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The item's second title goes to the title views and its title goes to the subtitle and
   * full-view info.
   */
  private void fillEyelashData() {
    if (mediaItem != null) {
      Logger.debug("fillEyelashData");
      loadArtwork(mediaItem.getArtworkUrl());
      setTitle(mediaItem.getSecondTitle());
      setSubtitle(mediaItem.getTitle());
    } else {
      Logger.debug("could not fillEyelashData");
    }
  }

  private void setGlobalVisibility(boolean visibility) {
    if (mGlobalLinearLayout != null) {
      mGlobalLinearLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Sets top padding to view height minus eyelash height, e.g. 1000 - 120 = 880 px, so only the
   * bottom 120 px bar is visible. Does nothing until the fragment has a view.
   */
  private void updateEyelashPadding() {
    if (mGlobalLinearLayout != null && getView() != null) {
      mGlobalLinearLayout.setPadding(0, getView().getHeight() - (int) getResources().getDimension(R.dimen.chromecast_global_eyelash_height), 0, 0);
    }
  }

  private void showEyelashFromBottom() {
    Logger.debug("eyelash showChromecastFragmentFromBottomToEyelash()");
    if(getView() == null){
      return;
    }
    // Posted so it runs after layout, when getHeight() returns the measured height the padding
    // depends on.
    getView().post(() -> animateInFromBottom());
  }

  /**
   * Hides the root and resets padding before deciding. The animation only runs with an item, an
   * attached activity and no animation already running. The root stays hidden until the
   * animation's start callback, so the bar appears only as it begins sliding. When an animation is
   * already running, the root is just made visible instead.
   */
  private void animateInFromBottom() {
    setGlobalVisibility(false);
    updateEyelashPadding();

    visible = false;

    if (mediaItem == null) {
      updateGlobalVisibility();
    }
    if (!visible && mediaItem != null && (!animating) && getActivity() != null) {
      Animation bottomUp = AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_bottom);
      setGlobalVisibility(false);
      updateEyelashPadding();
      animating = true;
      mGlobalLinearLayout.startAnimation(bottomUp);
      bottomUp.setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {
          Logger.info(CLASS_NAME + " showChromecastFragmentFromBottomToEyelash onAnimationStart");
          setGlobalVisibility(true);
        }

        @Override public void onAnimationEnd(Animation animation) {
          Logger.info(CLASS_NAME + " showChromecastFragmentFromBottomToEyelash onAnimationEnd");
          // Clearing animating here lets a later progress update or refresh trigger the slide-in
          // again.
          animating = false;
          updateEyelashPadding();
          setGlobalVisibility(true);
          Logger.info(CLASS_NAME + " showChromecastFragmentFromBottomToEyelash Visible");
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      });
    } else {
      Logger.info(CLASS_NAME + "isVisible: " + visible);
      Logger.info(CLASS_NAME + "mChromecastMediaItem: " + mediaItem);
      if (animating && mediaItem != null) {
        setGlobalVisibility(true);
      }
    }
  }

  private void hideEyelash() {
    if (mGlobalLinearLayout != null) {
      mGlobalLinearLayout.setVisibility(View.GONE);
      visible = false;
    }
  }

  /**
   * Parses the displayed position text and seeks to that value minus 10. Text that fails to parse
   * is logged and no seek is issued.
   */
  @OnClick(R.id.player_chromecast_fullview_rwd) public void onSeekRwd10SecondsCast() {
    final String position = mPositionFullView.getText().toString();
    try {
      long result = TimeUtils.parseTime(position) - 10;
      getChromecastManager().seekChromeCast(result);
    } catch (NumberFormatException e) {
      Logger.exception(e, CLASS_NAME + " onSeekRwd10SecondsCast: ");
    }
  }

  /**
   * Toggles from the manager's current playing state rather than the shown icon, so a stale icon
   * cannot cause a wrong command.
   */
  @OnClick(R.id.player_chromecast_eyelash_play) public void onPlayPauseEyelashCastClicked() {
    final ChromecastManager chromecastManager = getChromecastManager();
    if (chromecastManager.isChromeCastPlaying()) {
      chromecastManager.pauseChromeCast();
    } else {
      chromecastManager.playChromeCast();
    }
  }

  @OnClick(R.id.player_chromecast_fullview_play) public void onPlayPauseFullViewCastClicked() {
    final ChromecastManager chromecastManager = getChromecastManager();
    if (chromecastManager.isChromeCastPlaying()) {
      chromecastManager.pauseChromeCast();
    } else {
      chromecastManager.playChromeCast();
    }
  }

  /**
   * Collapses first and stops playback 450 ms later, matching the collapse animator's duration, so
   * the bar finishes closing before the cast ends.
   */
  @OnClick(R.id.chromecast_full_view_stop_button) public void onStopFullViewCastClicked() {
    collapse();

    new Handler().postDelayed(() -> stopPlayback(), 450);
  }

  /**
   * Clears expanded so a later arrow click expands again rather than collapsing.
   */
  private void stopPlayback() {
    expanded = false;
    getChromecastManager().stopChromeCast();
  }

  public boolean isExpanded() {
    return expanded;
  }

  /**
   * The rotation is chosen from the value before the toggle: collapsed loads rotate_down, expanded
   * loads rotate_up.
   */
  @OnClick(R.id.player_chromecast_eyelash_arrow) public void onEyelashArrowClicked() {
    mImageViewArrow.startAnimation(createRotateAnimation(expanded));
    expanded = !expanded;
    if (expanded) {
      expand();
    } else {
      collapse();
    }
  }

  /**
   * On tablets the title container is transitioned in; otherwise the bar background goes
   * transparent over the artwork. The bar's progress and summary fade out while the full artwork
   * fades in over 850 ms.
   */
  private void expand() {
    Logger.info(CLASS_NAME + "eyelash expandChromeCastView");
    if(getView() == null){
      return;
    }

    if(mTabletTitleContainer != null) {
      ScreenUtils.transitionViews(null, mTabletTitleContainer);
    } else {
      mContainerEyelash.setBackgroundColor(Color.TRANSPARENT);
    }

    mProgresbarEyelash.animate().alpha(0).setDuration(850);
    mEyelashToHideRelativeLayout.animate().alpha(0).setDuration(850);
    mArtworkFullViewImageView.setVisibility(View.VISIBLE);
    mArtworkFullViewShadowImageView.setVisibility(View.VISIBLE);

    mArtworkFullViewImageView.animate().alpha(1).setDuration(850);
    mArtworkFullViewShadowImageView.animate().alpha(1).setDuration(850);

    fullViewLayout.setVisibility(View.VISIBLE);
    // With values 0, 0, h the first half of the 450 ms holds at 0, then the value climbs to h.
    // Example: h = 880 holds for about 225 ms, then rises.
    ValueAnimator anim =
        ValueAnimator.ofInt(0, 0, getView().getHeight() - (int) getResources().getDimension(R.dimen.chromecast_global_eyelash_height));
    anim.addUpdateListener(ChromecastFullViewFragment.this::onExpandUpdate);
    anim.setDuration(450);
    anim.start();
    visible = true;
  }

  /**
   * Padding is h minus the animated value, so it runs from 880 down to 0 and the layout grows from
   * bar height to the full view.
   */
  private void onExpandUpdate(ValueAnimator updatedAnimation) {
    if(getView() != null) {
      mGlobalLinearLayout.setPadding(0, getView().getHeight() - (int) getResources().getDimension(R.dimen.chromecast_global_eyelash_height) - (Integer) updatedAnimation.getAnimatedValue(), 0, 0);
    }
    mGlobalLinearLayout.requestLayout();
  }

  /**
   * Reverses expand. The full-view layout is hidden at once while the padding animation slides the
   * bar back down. visible stays true because the bar remains on screen.
   */
  private void collapse() {
    Logger.info(CLASS_NAME + "eyelash collapsePartiallyChromeCastView");
    if(getView() == null){
      return;
    }
    if(mTabletTitleContainer != null) {
      ScreenUtils.transitionViews(mTabletTitleContainer, null);
    }
    mGlobalLinearLayout.setVisibility(View.VISIBLE);
    mProgresbarEyelash.animate().alpha(1).setDuration(850);
    mEyelashToHideRelativeLayout.animate().alpha(1).setDuration(850);
    mArtworkFullViewImageView.animate().alpha(0).setDuration(850);
    mArtworkFullViewShadowImageView.animate().alpha(0).setDuration(850);
    fullViewLayout.setVisibility(View.GONE);

    ValueAnimator animator =
        ValueAnimator.ofInt(0, 0, getView().getHeight() - (int) getResources().getDimension(R.dimen.chromecast_global_eyelash_height));
    animator.addUpdateListener(ChromecastFullViewFragment.this::onCollapseUpdate);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // On phones the black background dropped by expand is restored only after the slide ends,
        // so it does not cover the content mid-animation.
        if(mTabletTitleContainer == null && mContainerEyelash != null) {
          mContainerEyelash.setBackgroundColor(Color.BLACK);
        }
      }
    });
    animator.setDuration(450);
    animator.start();
    visible = true;
  }

  /**
   * Padding follows the animated value directly, 0 up to h, shrinking the layout back to the bar.
   */
  private void onCollapseUpdate(ValueAnimator updatedAnimation) {
    if(mGlobalLinearLayout != null) {
      mGlobalLinearLayout.setPadding(0, (Integer) updatedAnimation.getAnimatedValue(), 0, 0);
      mGlobalLinearLayout.requestLayout();
    }
  }

  private Animation createRotateAnimation(boolean isChange) {
    Animation arrowAnimation = AnimationUtils.loadAnimation(getActivity(), (isChange) ? R.anim.rotate_up : R.anim.rotate_down);
    arrowAnimation.setInterpolator(new LinearInterpolator());
    return arrowAnimation;
  }

  /**
   * Hides the full-view artwork and shadow and replays the slide-in. Skipped entirely when the
   * artwork view is not bound.
   */
  private void hideArtwork() {
    if (mArtworkFullViewImageView != null) {
      mArtworkFullViewImageView.setVisibility(View.GONE);
      mArtworkFullViewShadowImageView.setVisibility(View.GONE);

      showEyelashFromBottom();
    }
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  @OnClick(R.id.player_chromecast_fullview_media_route_button) public void onVolumenClick() {
    mMediaRouteButton.performClick();
  }

  /**
   * Empty titles hide only the bar title and leave the full-view title text unchanged. Non-empty
   * titles go to both, with the full title made scrollable.
   */
  @Override public void setTitle(String title) {
    if (mTitleEyelash != null) {
      if (TextUtils.isEmpty(title)) {
        mTitleEyelash.setVisibility(View.GONE);
      } else {
        mTitleEyelash.setText(title);
        mTitleFullView.setMovementMethod(new ScrollingMovementMethod());
        mTitleFullView.setText(title);
        mTitleEyelash.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Same pattern as setTitle: the subtitle also feeds the full-view info text, which is only
   * updated when non-empty.
   */
  @Override public void setSubtitle(String subtitle) {
    if (mSubtitleEyelash != null) {
      if (TextUtils.isEmpty(subtitle)) {
        mSubtitleEyelash.setVisibility(View.GONE);
      } else {
        mSubtitleEyelash.setText(subtitle);
        mInfoFullView.setText(subtitle);
        mSubtitleEyelash.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Brings the bar back first if it was hidden, so a progress tick from a running cast makes it
   * reappear.
   */
  @Override public void updateProgress(int progress, String time, String totalTime) {
    ensureEyelashVisible();
    updateProgressViews(progress, time, totalTime);
  }

  // true shows the ads blocking layer and disables the playback controls
  @Override public void setControlsEnabled(boolean enabled) {
    if (enabled) {

      if (mlayoutAddsBlocking != null) {
        mlayoutAddsBlocking.setVisibility(View.VISIBLE);
      }
      if (mSeekbarFullView != null) {
        mSeekbarFullView.setEnabled(false);
      }
      if (mPlayerChromecastFullviewRwd10 != null) {
        mPlayerChromecastFullviewRwd10.setEnabled(false);
      }
      if (mPlayFullView != null) {
        mPlayFullView.setEnabled(false);
      }
      if (mImageButtonPlayerChromecastFullViewStop != null) {
        mImageButtonPlayerChromecastFullViewStop.setEnabled(false);
      }
    } else {

      if (mlayoutAddsBlocking != null) {
        mlayoutAddsBlocking.setVisibility(View.GONE);
      }
      if (mSeekbarFullView != null) {
        mSeekbarFullView.setEnabled(true);
      }
      if (mPlayerChromecastFullviewRwd10 != null) {
        mPlayerChromecastFullviewRwd10.setEnabled(true);
      }
      if (mPlayFullView != null) {
        mPlayFullView.setEnabled(true);
      }
      if (mImageButtonPlayerChromecastFullViewStop != null) {
        mImageButtonPlayerChromecastFullViewStop.setEnabled(true);
      }
    }
  }

  /**
   * Skipped while animating or already visible, so repeated progress updates do not restart the
   * slide-in.
   */
  private void ensureEyelashVisible() {
    if (!animating && mGlobalLinearLayout != null && mGlobalLinearLayout.getVisibility() != View.VISIBLE) {
      showEyelashFromBottom();
    }
  }

  /**
   * Both bars use a fixed maximum of 100, so progress is a percentage: 25 fills a quarter. The
   * position text is written after setProgress, so the caller's time string replaces whatever the
   * seek listener computed from the programmatic change.
   */
  private void updateProgressViews(int currentProgress, String time, String totalTime) {
    if (mSeekbarFullView != null) {
      mSeekbarFullView.setMax(100);
      mSeekbarFullView.setProgress(currentProgress);
    }
    if (mProgresbarEyelash != null) {
      mProgresbarEyelash.setMax(100);
      mProgresbarEyelash.setProgress(currentProgress);
    }
    if (mPositionFullView != null) {
      mPositionFullView.setText(time);
    }
    if (mDurationFullView != null) {
      mDurationFullView.setText(totalTime);
    }
  }

  @Override public void showPauseButton() {
    if (mPlayFullView != null) {
      mPlayFullView.setImageResource(R.drawable.ic_player_pause_big);
      mPlayEyelash.setImageResource(R.drawable.ic_pause_button_chromecast);
    }
  }

  @Override public void showPlayButton() {
    if (mPlayFullView != null) {
      mPlayFullView.setImageResource(R.drawable.ic_player_chromecast_fullview_play_big);
      mPlayEyelash.setImageResource(R.drawable.ic_play);
    }
  }

  /**
   * Empty URLs load nothing and keep the current images. The full view and the bar request the
   * same URL with different builder arguments.
   */
  @Override public void loadArtwork(String imageUrl) {
    if (!TextUtils.isEmpty(imageUrl)) {

      if (mArtworkFullViewImageView != null) {
        Glide.with(this)
            .load(ImageUrlBuilder.build(imageUrl, 5))
            .into(mArtworkFullViewImageView);
      }

      if (mArtworkEyelashImageView != null) {
        Glide.with(this)
            .load(ImageUrlBuilder.build(imageUrl, 2))
            .into(mArtworkEyelashImageView);
      }
    }
  }

  /**
   * true hides the full artwork and replays the slide-in; false hides the root bar and marks it
   * not visible.
   */
  @Override public void showEyelash(boolean shouldExpand) {
    if (shouldExpand) {
      hideArtwork();
    } else {
      hideEyelash();
    }
  }

  /**
   * Expects a non-null item because its artwork URL is read at once; titles are not refreshed
   * here.
   */
  @Override public void setMediaItem(ChromecastMediaItem mediaItem) {
    this.mediaItem = mediaItem;
    loadArtwork(mediaItem.getArtworkUrl());
  }

  /**
   * Tracks the last progress so the release handler can seek to it. While dragging, only the
   * position label is updated from progress and the item's duration, and only for positive
   * durations.
   */
  private void setupSeekBar() {
    mSeekbarFullView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

      int progressValue = 0;

      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

        this.progressValue = progress;

        if (mPositionFullView != null && mediaItem != null && mediaItem.getDuration() > 0) {
          final float timeSeconds =
              TimeUtils.toPosition(progressValue, mediaItem.getDuration());
          final String positionText = TimeUtils.formatTime(timeSeconds);
          mPositionFullView.setText(positionText);
        }
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {
      }

      // Ignores releases when the manager has no current cast or playlist. Each branch converts
      // progress into a position against the cast's duration. A position within 1 of the end is
      // pulled back 5, e.g. 599.5 with duration 600 seeks to 594.5, so a drag to the very end does
      // not land on the last instant.
      @Override public void onStopTrackingTouch(SeekBar seekBar) {

        final ChromecastManager chromecastManager = getChromecastManager();

        if (chromecastManager.getCurrentVideoCast() == null
            || chromecastManager.getCurrentPlayList() == null) {
          return;
        }

        if (chromecastManager.getCurrentVideoCast() instanceof VideoCast) {
          VideoCast currentVideoMediaItem =
              (VideoCast) chromecastManager.getCurrentVideoCast();
          if (currentVideoMediaItem == null) {
            return;
          } else {
            float currentDuration = Float.valueOf(currentVideoMediaItem.getDuration());
            float currentPosition =
                TimeUtils.toPosition(progressValue, currentDuration);
            if (currentPosition + 1 >= currentDuration) {
              currentPosition = currentPosition - 5;
            }
            chromecastManager.seekChromeCast(currentPosition);
          }
        } else if (chromecastManager.getCurrentVideoCast() instanceof ChromecastMediaItem) {
          // Also replaces the fragment's stored item with the manager's current cast.
          mediaItem = (ChromecastMediaItem) chromecastManager.getCurrentVideoCast();
          if (mediaItem == null) {
            return;
          } else {
            float currentDuration = mediaItem.getDuration();
            float currentPosition =
                TimeUtils.toPosition(progressValue, currentDuration);
            if (currentPosition + 1 >= currentDuration) {
              currentPosition = currentPosition - 5;
            }
            chromecastManager.seekChromeCast(currentPosition);
          }
        } else {
          // Reached when the cast is neither type checked above; it is still cast to
          // ChromecastMediaItem before seeking.
          if (chromecastManager.getCurrentPlayList() != null
              && chromecastManager.getCurrentVideoCast() != null) {
            mediaItem = (ChromecastMediaItem) chromecastManager.getCurrentVideoCast();
            float currentDuration = mediaItem.getDuration();
            float currentPosition =
                TimeUtils.toPosition(progressValue, currentDuration);
            if (currentPosition + 1 >= currentDuration) {
              currentPosition = currentPosition - 5;
            }
            chromecastManager.seekChromeCast(currentPosition);
          }
        }
      }
    });
  }

  /**
   * Requires both an active connection and a current playlist; a connection with nothing loaded
   * reports false.
   */
  public boolean isCastConnected() {

    final ChromecastManager chromecastManager = getChromecastManager();
    return chromecastManager.isChromeCastConnected()
        && chromecastManager.getCurrentPlayList() != null;
  }

  /**
   * Must run before other cast calls so getChromecastManager uses this receiver id. Registers the
   * media route button and a custom route dialog marked as opened from the player.
   */
  @Override public void initCast(String receiverAppId) {
    this.receiverAppId = receiverAppId;
    ChromecastManager chromecastManager =
        ChromecastManager.getInstance(getActivity(), getString(R.string.chromecast_atresplayer_namespace),
            receiverAppId);
    chromecastManager.addMediaRouteButton(mMediaRouteButton);

    ChromecastDialogFragment mediaRouteDialogFragment = new ChromecastDialogFragment();
    mediaRouteDialogFragment.setFromPlayer(true);
    chromecastManager.addCustomDialogFragment(mediaRouteDialogFragment);
  }

  /**
   * Same flow as refreshEyelash, but uses the given item instead of the manager's current cast. A
   * null item skips the bar setup but still updates the player controls.
   */
  public void refreshWithMediaItem(ChromecastMediaItem media) {
    Logger.info("forceNewDataVisibleToEyelash chromecast bottom view ChromecastMediaItem");
    mediaItem = media;
    animating = false;
    visible = false;
    if (mediaItem != null) {
      fillEyelashData();
      hideArtwork();
      if (mGlobalLinearLayout != null) {
        mGlobalLinearLayout.setVisibility(View.VISIBLE);
        ((View) mGlobalLinearLayout.getParent()).setVisibility(View.VISIBLE);
        mContainerEyelash.setVisibility(View.VISIBLE);
        mEyelashToHideRelativeLayout.setVisibility(View.VISIBLE);
        setVisible(true);
        mGlobalLinearLayout.invalidate();
      }
    }
    updatePlayerControls();
  }
}
