/*
 * Wires the cast control fragment's views and its six click handlers from a source view, and
 * undoes both on unbind. For each clickable view the constructor finds it once, casts it into the
 * fragment's field where there is one, keeps the raw view in a private field, and attaches a
 * listener that calls the fragment method. Unbind then nulls the fragment fields, detaches each
 * kept listener, and hands off to the base binding. The constructor must run before unbind, and
 * unbind may run only once per binding.
 */
package com.a3.sgt.ui.player.chromecast;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.mediarouter.app.MediaRouteButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;

public class ChromecastFullViewFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChromecastFullViewFragment target;

  /**
   * This field and the five View fields below keep the clickable views, so unbind can still detach
   * their listeners after the fragment fields have been nulled.
   */
  private View arrowView;

  private View playEyelashView;

  private View playFullViewView;

  private View rwd10View;

  private View stopView;

  private View volumeView;

  public ChromecastFullViewFragment_ViewBinding(final ChromecastFullViewFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // One local is reused for every view that gets both a field and a click handler, because the
    // same view object must be cast, stored and given a listener.
    View view;
    // The quoted text names both the field and the handler, so a missing id reports every binding
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.imageview_chromecast_eyelash_ic_down, "field 'mImageViewArrow' and method 'onEyelashArrowClicked'");
    // castView type-checks the view already found instead of looking it up again; a mismatch
    // throws, naming only the field.
    target.mImageViewArrow = Utils.castView(view, R.id.imageview_chromecast_eyelash_ic_down, "field 'mImageViewArrow'", AppCompatImageView.class);
    arrowView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // clicks are re-enabled on the main thread, so a quick double tap calls the handler once. The
    // constructor parameter target is final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEyelashArrowClicked();
      }
    });
    target.mGlobalLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_chromecast_global, "field 'mGlobalLinearLayout'", LinearLayout.class);
    target.mArtworkFullViewImageView = Utils.findRequiredViewAsType(source, R.id.imageview_chromecast_artwork_fullview, "field 'mArtworkFullViewImageView'", ImageView.class);
    // These two are kept as plain View with no type check, so any view class in the layout
    // satisfies them.
    target.mArtworkFullViewShadowImageView = Utils.findRequiredView(source, R.id.imageview_chromecast_artwork_fullview_shadow, "field 'mArtworkFullViewShadowImageView'");
    target.fullViewLayout = Utils.findRequiredView(source, R.id.player_chromecast_fullview_layout, "field 'fullViewLayout'");
    target.mArtworkEyelashImageView = Utils.findRequiredViewAsType(source, R.id.imageview_chromecast_artwork_eyelash, "field 'mArtworkEyelashImageView'", ImageView.class);
    target.mEyelashToHideRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout_chromecast_eyelash_to_hide, "field 'mEyelashToHideRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imageview_player_chromecast_eyelash_play, "field 'mPlayEyelash' and method 'onPlayPauseEyelashCastClicked'");
    target.mPlayEyelash = Utils.castView(view, R.id.imageview_player_chromecast_eyelash_play, "field 'mPlayEyelash'", ImageView.class);
    playEyelashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayPauseEyelashCastClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_player_chromecast_fullview_play, "field 'mPlayFullView' and method 'onPlayPauseFullViewCastClicked'");
    target.mPlayFullView = Utils.castView(view, R.id.imageview_player_chromecast_fullview_play, "field 'mPlayFullView'", ImageView.class);
    playFullViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayPauseFullViewCastClicked();
      }
    });
    target.mSeekbarFullView = Utils.findRequiredViewAsType(source, R.id.seekbar_chromecast_fullview_seek, "field 'mSeekbarFullView'", AppCompatSeekBar.class);
    target.mProgresbarEyelash = Utils.findRequiredViewAsType(source, R.id.progressbar_chromecast_eyelash, "field 'mProgresbarEyelash'", ProgressBar.class);
    target.mTitleEyelash = Utils.findRequiredViewAsType(source, R.id.textview_chromecast_title_cast_eyelash, "field 'mTitleEyelash'", TextView.class);
    target.mTitleFullView = Utils.findRequiredViewAsType(source, R.id.textview_chromecast_title_cast_fullview, "field 'mTitleFullView'", TextView.class);
    target.mSubtitleEyelash = Utils.findRequiredViewAsType(source, R.id.textview_chromecast_subtitle_cast_eyelash, "field 'mSubtitleEyelash'", TextView.class);
    target.mInfoFullView = Utils.findRequiredViewAsType(source, R.id.textview_chromecast_info_cast_fullview, "field 'mInfoFullView'", TextView.class);
    target.mContainerEyelash = Utils.findRequiredViewAsType(source, R.id.relativelayout_chromecast_eyelash_container, "field 'mContainerEyelash'", RelativeLayout.class);
    target.mDurationFullView = Utils.findRequiredViewAsType(source, R.id.textView_chromecast_duration, "field 'mDurationFullView'", TextView.class);
    target.mPositionFullView = Utils.findRequiredViewAsType(source, R.id.textView_chromecast_position, "field 'mPositionFullView'", TextView.class);
    target.mMediaRouteButton = Utils.findRequiredViewAsType(source, R.id.player_chromecast_fullview_mediaroutebutton, "field 'mMediaRouteButton'", MediaRouteButton.class);
    // Unlike the others, this lookup is optional. It calls findViewById directly, so in a layout
    // without this id the field is null and nothing is thrown; code using it must allow for null.
    target.mTabletTitleContainer = source.findViewById(R.id.chromecast_title_tablet_container);
    view = Utils.findRequiredView(source, R.id.player_chromecast_fullview_rwd10, "field 'mPlayerChromecastFullviewRwd10' and method 'onSeekRwd10SecondsCast'");
    target.mPlayerChromecastFullviewRwd10 = Utils.castView(view, R.id.player_chromecast_fullview_rwd10, "field 'mPlayerChromecastFullviewRwd10'", ImageButton.class);
    rwd10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSeekRwd10SecondsCast();
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebutton_player_chromecast_fullview_stop, "field 'mImageButtonPlayerChromecastFullViewStop' and method 'onStopFullViewCastClicked'");
    target.mImageButtonPlayerChromecastFullViewStop = Utils.castView(view, R.id.imagebutton_player_chromecast_fullview_stop, "field 'mImageButtonPlayerChromecastFullViewStop'", ImageButton.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStopFullViewCastClicked();
      }
    });
    target.mlayoutAddsBlocking = Utils.findRequiredViewAsType(source, R.id.layout_adds_blocking, "field 'mlayoutAddsBlocking'", RelativeLayout.class);
    // This view has a handler but no fragment field, so after binding it is reachable only through
    // volumeView.
    view = Utils.findRequiredView(source, R.id.player_chromecast_fullview_volume, "method 'onVolumenClick'");
    volumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVolumenClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChromecastFullViewFragment target = this.target;
    // Fails on a second unbind instead of touching listeners on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewArrow = null;
    target.mGlobalLinearLayout = null;
    target.mArtworkFullViewImageView = null;
    target.mArtworkFullViewShadowImageView = null;
    target.fullViewLayout = null;
    target.mArtworkEyelashImageView = null;
    target.mEyelashToHideRelativeLayout = null;
    target.mPlayEyelash = null;
    target.mPlayFullView = null;
    target.mSeekbarFullView = null;
    target.mProgresbarEyelash = null;
    target.mTitleEyelash = null;
    target.mTitleFullView = null;
    target.mSubtitleEyelash = null;
    target.mInfoFullView = null;
    target.mContainerEyelash = null;
    target.mDurationFullView = null;
    target.mPositionFullView = null;
    target.mMediaRouteButton = null;
    // Nulled like the rest even though it may never have been found.
    target.mTabletTitleContainer = null;
    target.mPlayerChromecastFullviewRwd10 = null;
    target.mImageButtonPlayerChromecastFullViewStop = null;
    target.mlayoutAddsBlocking = null;

    // Listeners are removed before the references are dropped, so a later click on these views no
    // longer reaches the fragment through the captured target.
    arrowView.setOnClickListener(null);
    arrowView = null;
    playEyelashView.setOnClickListener(null);
    playEyelashView = null;
    playFullViewView.setOnClickListener(null);
    playFullViewView = null;
    rwd10View.setOnClickListener(null);
    rwd10View = null;
    stopView.setOnClickListener(null);
    stopView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;

    // The base binding releases the fields it bound only after this class has finished.
    super.unbind();
  }
}
