/*
 * Base activity that ties a cast session to a mini-player fragment shown in the
 * chromecast_container view. The injected manager reports back through the playback and connection
 * listener methods. These create the fragment when it is first needed, update it later, and hide
 * it when playback stops or the session drops, with each visibility change emitted on
 * visibilitySubject. Cast requests pass a vertical-video check and a parental-control prompt
 * before the presenter asks for an advertising id, and loading-state observers then hand the media
 * to the manager. onCreate attaches the presenter, onResume registers both listeners and onPause
 * clears the playback listener.
 */
package com.a3.sgt.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.detail.DetailActivity;
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment;
import com.a3.sgt.ui.chromecast.A3MediaRouteDialogFactory;
import com.a3.sgt.ui.chromecast.ChromecastFragment;
import com.a3.sgt.ui.chromecast.ChromecastManager;
import com.a3.sgt.ui.chromecast.ChromecastViewCaptionsInterface;
import com.a3.sgt.ui.chromecast.ChromecastViewClickListener;
import com.a3.sgt.ui.chromecast.ChromecastViewInterface;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastFragment;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.util.TimeTool;
import com.a3.sgt.utils.FullScreenViewKt;
import com.velrilix.atresplayercore.usecase.entity.LanguageSubtitleBO;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public abstract class ChromecastAbstractActivity<T extends ViewBinding> extends BaseActivity<T>
        implements ChromecastViewClickListener, ChromecastManager.CastPlaybackStateListener, ChromecastManager.CastConnectionListener, ChromecastViewCaptionsInterface, ChromecastMvpView {

    @Inject
    public ChromecastManager chromecastManager;
    @Inject
    public ChromecastPresenter chromecastPresenter;
    @Inject
    TrackChooseCastPresenter trackChoosePresenter;
    private final A3MediaRouteDialogFactory dialogFactory = new A3MediaRouteDialogFactory();
    /**
     * The route button only offers routes in the remote-playback control category.
     */
    private final MediaRouteSelector routeSelector = new MediaRouteSelector.Builder()
            .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK").build();
    /**
     * Emits true when the cast view is shown or brought back and false when it is hidden; a
     * PublishSubject does not replay, so late subscribers miss earlier values.
     */
    protected PublishSubject<Boolean> visibilitySubject = PublishSubject.create();
    /**
     * Stays null until showChromecastView first runs; the callbacks branch on null to decide
     * between creating the view and updating it.
     */
    private ChromecastViewInterface chromecastView;
    /**
     * Non-null only while the chooser dialog opened by showTrackChooser is up.
     */
    private TrackChooseCastFragment trackChooseFragment;
    /**
     * Stops recoverSession from running more than once until the flag is cleared again, for
     * example in onPlaybackStopped.
     */
    private boolean recoveredSession;
    private LanguageSubtitleBO previousSubtitleLanguage;
    private LanguageSubtitleBO previousAudioLanguage;

    /**
     * A null provider is skipped; otherwise it gets this activity's route selector and dialog
     * factory.
     */
    public void attachMediaRouteMenu(MenuItem menuItem) {
        MediaRouteActionProvider mediaRouteActionProvider = (MediaRouteActionProvider)
                MenuItemCompat.getActionProvider(menuItem);
        if(mediaRouteActionProvider != null) {
            mediaRouteActionProvider.setRouteSelector(routeSelector);
            mediaRouteActionProvider.setDialogFactory(dialogFactory);
        }
    }
    @Override
    public void onDisconnectClicked() {
        chromecastManager.seekBackward();
    }

    @Override
    public void onPlayPauseClicked() {
        chromecastManager.togglePlayPause();
    }

    @Override
    public void onExpandClicked() {
        chromecastManager.seekForward();
    }

    @Override
    public void onCloseClicked() {
        showTrackChooser();
    }

    @Override
    public void onStopClicked() {
        chromecastManager.stopCasting();
    }

    public void refreshCastControls() {
        // Controls are shown only when media is loaded on the receiver and the view already
        // exists.
        if (isCastActive() && chromecastView != null) {
            chromecastView.showControls();
        }
    }

    @Override
    public void onVolumeChanged(int position) {
        chromecastManager.seekToPercent(position);
    }

    @Override
    public void onMuteToggled(boolean isMuteEnabled) {
        chromecastManager.setMediaLoading(!isMuteEnabled);
    }

    private void recoverSession() {
        // Only called from onPlaybackStateChanged after chromecastView is known to be non-null.
        // With media tracks, the presenter's current selections are stored and sent to the
        // receiver again, and the rewind button is tinted.
        if (chromecastManager.hasMediaTracks()) {
            saveTrackLanguages();
            restoreTrackLanguages();
            chromecastView.setRewindTinted(true);
        } else {
            chromecastView.setRewindTinted(false);
        }
        Timber.i("recover allStuffForRecoverLangSubPreviousSessionCasted activity");
    }

    public MediaInfo getCastMediaInfo() {
        return chromecastManager.getMediaInfo();
    }

    private boolean isChromecastContainerPresent() {
        // A subclass layout may lack the container; fragment transactions are skipped in that
        // case.
        return findViewById(R.id.chromecast_container) != null;
    }

    private boolean isChromecastViewDetached() {
        recoveredSession = false;
        return chromecastView instanceof ChromecastFragment &&
                (((ChromecastFragment) chromecastView).getActivity() == null ||
                 ((ChromecastFragment) chromecastView).getView() == null);
    }

    private void dismissTrackChooser() {
        if (trackChooseFragment != null) {
            // Clearing the field makes the next showTrackChooser call build a new dialog.
            trackChooseFragment.dismiss();
            trackChooseFragment = null;
        }
    }

    private void hideChromecastView() {
        // Callers check that chromecastView is non-null and showing before calling this.
        Timber.d("hideChromecastView");
        chromecastView.hide();
        visibilitySubject.onNext(false);
        if (this instanceof DetailActivity) {
            ((DetailActivity) this).updateEpisodeDetail();
        }
    }

    private void castVideoDetail(MediaItemExtension mediaItem, ItemDetailViewModel itemDetail, Boolean consent) {
        chromecastManager.loadVideo(this, mediaItem, itemDetail);
    }

    private void castLiveChannel(MediaItemExtension mediaItem, LiveChannelViewModel liveChannel, boolean withStartOver, Boolean consent) {
        chromecastManager.loadLiveChannel(this, mediaItem, liveChannel, withStartOver);
    }

    private void refreshDetailScreen() {
        ((DetailActivity) this).notifyCastedVideo();
    }

    private void adjustChromecastContainer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            FrameLayout container = findViewById(R.id.chromecast_container);
            // Assumes the container's parent is a LinearLayout; casting its layout params throws
            // ClassCastException otherwise. Older versions keep the params and pass the container
            // to applyTopInsetTranslation instead.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
            // From Android 15 on the container only wraps its content
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // A weight of 0 stops the LinearLayout from handing the container spare height beyond
            // its content.
            params.weight = 0.0f;
            container.setLayoutParams(params);
        } else {
            FullScreenViewKt.applyTopInsetTranslation((FrameLayout) findViewById(R.id.chromecast_container), this);
        }
    }

    private void saveTrackLanguages() {
        previousSubtitleLanguage = trackChoosePresenter.getLanguageSelected();
        previousAudioLanguage = trackChoosePresenter.getSubtitleSelected();
    }

    private void restoreTrackLanguages() {
        trackChoosePresenter.setSelectedSubtitleTrackId(previousAudioLanguage.getLangSubCheckBoxId());
        trackChoosePresenter.setSelectedAudioTrackId(previousSubtitleLanguage.getLangSubCheckBoxId());
        trackChoosePresenter.sendAudioLangSubtitleSelection(getApplicationContext());
    }

    private void restoreChromecastFragment() {
        // Re-attaches the same fragment instance after it has lost its activity or view. The
        // state-loss commit lets this run from cast callbacks after the activity has saved its
        // state.
        if (isChromecastViewDetached()) {
            Timber.d("restoreFragment: Chromecast view needs to be restored");
            if (isChromecastContainerPresent()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.chromecast_container, (ChromecastFragment) chromecastView, "CHROMECAST_FRAGMENT")
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void updateCaptions() {
        dismissTrackChooser();
    }

    private void showErrorDialog() {
        // Shown in place of casting whenever the media is vertical.
        GenericDialogFragment fragment = GenericDialogFragment.newInstanceWithMessage(
                GenericDialogFragment.DialogType.ERROR,
                getString(R.string.error_cast_vertical),
                this);
        fragment.show(getSupportFragmentManager(), "GenericDialogFragment");
    }

    private void showChromecastView() {
        // The first call builds the fragment from the manager's current media info, playback state
        // and loading flag, and attaches it only if the container exists. The field is set even
        // without a container, so later calls just push updates to that instance.
        if (chromecastView == null) {
            Timber.d("new showChromecastView instance");
            ChromecastFragment fragment =
                    ChromecastFragment.newInstance(
                            chromecastManager.getMediaInfo(),
                            chromecastManager.getPlaybackState(),
                            chromecastManager.isMediaLoading());
            if(isChromecastContainerPresent()) {
                Timber.d("chromecast general view fit");
                adjustChromecastContainer();
                replaceFragment(R.id.chromecast_container,
                        fragment,
                        "CHROMECAST_FRAGMENT");
            }
            chromecastView = fragment;
        } else {
            Timber.d("chromecast update media");
            chromecastView.showMediaInfo(chromecastManager.getMediaInfo());
            chromecastView.updatePlaybackState(chromecastManager.getPlaybackState());
            chromecastView.setConnecting(chromecastManager.isMediaLoading());
        }
        // Emits true on both the create path and the update path.
        visibilitySubject.onNext(true);
        if (this instanceof DetailActivity) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Refreshes the detail screen 1000 ms later on the main looper, after the fragment
            // transaction has had time to run.
            handler.postDelayed(this::refreshDetailScreen, 1000);
        }
    }

    private void showTrackChooser() {
        // Works as a toggle: a second call while the dialog is open dismisses it.
        if (trackChooseFragment == null) {
            trackChooseFragment = TrackChooseCastFragment.Companion.newInstance();
            trackChooseFragment.show(getSupportFragmentManager(), "TAG_CHROMECAST_CHOOSE_CAST");
        } else {
            dismissTrackChooser();
        }
    }

    @Override
    public void onMediaInfoChanged() {
        showChromecastView();
    }

    @Override
    public void onCastConnected() {
    }

    @Override
    public void onProgressUpdated(long progressLong, long duration) {
        int progress;
        // When no view exists yet, this update only creates the view; its progress is not shown
        // until the next update.
        if (chromecastView == null) {
            showChromecastView();
        } else {
            // Percent played. For example, 30000 of 120000 ms gives 25. With duration 0 the result
            // is 0.
            progress = duration > 0 ? (int) ((progressLong / (float) duration) * 100) : 0;
            chromecastView.showTrackInfo(progress,
                    TimeTool.formatDuration(progressLong),
                    TimeTool.formatDuration(duration));
        }
    }

    @Override
    public void observeLiveCast(MediaItemExtension mediaItem, LiveChannelViewModel liveChannel, boolean withStartOver) {
        // Each call adds another observer to the presenter's loading state, tied to this
        // activity's lifecycle; every emission starts a live load on the manager.
        chromecastPresenter.getLoadingState().observe
                (this, aBoolean -> castLiveChannel(mediaItem, liveChannel, withStartOver, aBoolean));
        // For live media the view shows its loading state at once, provided it exists.
        if(mediaItem.isLive() && chromecastView != null) {
            chromecastView.showLoading();
        }
    }

    @Override
    public void observeDetailCast(MediaItemExtension mediaItem, ItemDetailViewModel itemDetail) {
        // Same pattern as observeLiveCast: each emission of the loading state loads the episode on
        // the manager.
        chromecastPresenter.getLoadingState().observe
                (this, aBoolean -> castVideoDetail(mediaItem, itemDetail, aBoolean));
    }

    public void castDetailByUrl(MediaItemExtension mediaItem, ItemDetailViewModel itemDetail) {
        chromecastPresenter.loadLiveDetails(itemDetail.getUrl());
    }

    @Override
    public void requestDetailCast(final MediaItemExtension mediaItem, final ItemDetailViewModel itemDetail) {
        // Vertical media gets the error dialog instead. Otherwise the parental check compares the
        // media's age rating with the user's, keyed by the item id, or by a placeholder id when
        // the item or its id is null. Only success asks the presenter for the advertising id;
        // cancel does nothing.
        if (mediaItem.isVertical()) {
            showErrorDialog();
        } else {
            ParentalControlManager.Companion.obtainFromActivityForEpisode(
                    this,
                    mediaItem.getMediaInfo().getAgeRating(),
                    mediaItem.getUserAgeRating(),
                    itemDetail != null && itemDetail.getId() != null ? itemDetail.getId() : "FAKE_PARENTAL_CONTROL_ID",
                    new ParentalControlManager.Result() {
                        @Override
                        public void onSuccess() {
                            chromecastPresenter.requestDetailAdvertisingId(mediaItem, itemDetail);
                        }

                        @Override
                        public void cancel() {
                        }
                    }
            );
        }
    }

    public void requestLiveCast(final MediaItemExtension mediaItem, final LiveChannelViewModel liveChannel) {
        // Same flow as requestDetailCast but keyed by channel id, so liveChannel must be non-null
        // whenever the media is not vertical.
        if (mediaItem.isVertical()) {
            showErrorDialog();
        } else {
            ParentalControlManager.Companion.obtainFromActivityWithChannel(
                    this,
                    mediaItem.getMediaInfo().getAgeRating(),
                    mediaItem.getUserAgeRating(),
                    liveChannel.getChannelId(),
                    new ParentalControlManager.Result() {
                        @Override
                        public void onSuccess() {
                            chromecastPresenter.requestLiveAdvertisingId(mediaItem, liveChannel);
                        }

                        @Override
                        public void cancel() {
                        }
                    }
            );
        }
    }

    @Override
    public void onCastDisconnected() {
        // Parental-control state is reset on every disconnect, whether or not the view was
        // showing.
        if(chromecastView!= null && chromecastView.isShowing()) {
            hideChromecastView();
        }
        parentalControl.reset();
        parentalControl.resetChannelId();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded cast view and clears the loading flag; only a collapsed
        // or missing view lets back go through to the superclass.
        if (chromecastView != null && chromecastView.isExpanded()) {
            chromecastView.collapse();
            chromecastManager.setMediaLoading(false);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this view before consent is initialised.
        chromecastPresenter.attachView(this);
        chromecastPresenter.initConsent();
    }

    @Override
    protected void onDestroy() {
        chromecastManager.clearDisposables();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the playback listener is cleared; the connection listener set in onResume stays
        // registered while paused.
        chromecastManager.clearPlaybackStateListener();
    }

    @Override
    protected void onResume() {
        // Registers both listeners again and brings the view in line with the receiver: shown when
        // media is loaded, hidden when it was showing but nothing is loaded.
        super.onResume();
        chromecastManager.setConnectionListener(this);
        chromecastManager.setPlaybackStateListener(this);
        if(chromecastManager.isMediaLoaded()) {
            showChromecastView();
        } else {
            if (chromecastView != null && chromecastView.isShowing()) {
                hideChromecastView();
            }
        }
    }

    public boolean isCastConnected() {
        return chromecastManager.isSessionActive();
    }

    /**
     * refreshCastControls and onResume both depend on this loaded-media check rather than on the
     * session check above.
     */
    public boolean isCastActive() {
        return chromecastManager.isMediaLoaded();
    }

    @Override
    public void onPlaybackStopped() {
        if(chromecastView != null && chromecastView.isShowing()) {
            hideChromecastView();
            // Clearing the flag lets the next playing state run recoverSession again.
            recoveredSession = false;
        }
    }

    @Override
    public void onPlaybackStateChanged() {
        // The first event only creates the view. After that, a hidden view is re-attached if
        // detached, given the loading flag and announced as visible, and the fragment receives the
        // new state only while visible.
        if(chromecastView == null) {
            showChromecastView();
        } else {
            if(!chromecastView.isShowing()) {
                restoreChromecastFragment();
                chromecastView.setConnecting(chromecastManager.isMediaLoading());
                visibilitySubject.onNext(true);
            }
            if(chromecastView instanceof ChromecastFragment && ((ChromecastFragment) chromecastView).isVisible()) {
                chromecastView.updatePlaybackState(chromecastManager.getPlaybackState());
            }
            // The flag is set before recoverSession runs, so repeated playing updates within one
            // session send the track languages only once.
            if (!recoveredSession && chromecastManager.getRemoteMediaClient() != null && chromecastManager.getRemoteMediaClient().getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING) {
                recoveredSession = true;
                recoverSession();
            }
        }
    }
}
