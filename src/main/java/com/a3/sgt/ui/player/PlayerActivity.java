/*
 * Plays one piece of content at a time, chosen by intent extras or by the player's own menus,
 * through a chain of callbacks. A load goes to PlayerPresenter, which answers with playItemDetail
 * or playLiveChannel and then playMedia. playMedia asks for the parental PIN, then either hands
 * the item to Chromecast and finishes, or asks the playback-limit plugin, whose allowed answer
 * reaches startPlayback. mediaItem, itemDetail, liveChannel and startOver hold the content in play
 * and are read by each later step. lastLoad and requestFlag let onResume repeat the last load
 * after the packages screen, and tagged fragments show refusals and the next episode.
 */
package com.a3.sgt.ui.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.model.Source;
import com.a3.sgt.databinding.ActivityPlayerBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerPlayerComponent;
import com.a3.sgt.injector.component.PlayerComponent;
import com.a3.sgt.redesign.mapper.shared.FreeWheelMapper;
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorFragment;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.chromecast.ChromecastManager;
import com.a3.sgt.ui.concurrents.ConcurrentActivity;
import com.a3.sgt.ui.concurrents.ConcurrentData;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.model.mapper.CoofficialLanguageMapper;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.parental.ParentalControlPlayerPresenter;
import com.a3.sgt.ui.player.ads.VideoSelectorManager;
import com.a3.sgt.ui.player.pal.PalManager;
import com.a3.sgt.ui.player.premium.PremiumDialogDisplayer;
import com.a3.sgt.ui.player.premium.PremiumDialogFragment;
import com.a3.sgt.ui.player.nextcontent.item.ItemRecommendedFragment;
import com.a3.sgt.ui.util.ControlConcurrentPlaybackPlugin;
import com.a3.sgt.ui.util.MarkPercentViewedPlugin;
import com.a3.sgt.ui.util.SendRealTimeDataPlugin;
import com.a3.sgt.ui.util.metrics.ComscoreConsentUtils;
import com.a3.sgt.ui.util.metrics.FreewheelConsentUtils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.utils.Constants;
import com.devbrackets.android.exomedia.data.PlayerFormat;
import com.devbrackets.android.exomedia.exomediademo.manager.PluginManagerI3;
import com.devbrackets.android.exomedia.exomediademo.utils.PluginsConfig;
import com.devbrackets.android.exomedia.plugins.AdPluginType;
import com.devbrackets.android.exomedia.plugins.zenmetor.SessionManager;
import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreakStateController;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.velrilix.atresplayercore.data.entity.ConcurrentTextType;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * Plays an episode or a live channel. Before the content plays, the server's checks are passed in
 * order: the content's visibility (registered, premium, geographic and VPN blocks), the profile's
 * parental PIN and the account's limit of simultaneous playbacks. At the end of an episode the
 * next one is offered.
 */
public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> implements PlayerMvpView, PlayerDisplayer,
        ConcurrentPlaybackHost, PremiumDialogDisplayer, ControlConcurrentPlaybackPlugin.Listener {

    /**
     * Intent keys written by the static factories and read back in loadFromIntent.
     */
    private static final String EXTRA_MEDIA_ITEM = "EXTRA_MEDIA_ITEM";
    private static final String EXTRA_ITEM_DETAIL = "EXTRA_ITEM_DETAIL";
    private static final String EXTRA_LIVE_CHANNEL = "EXTRA_LIVE_CHANNEL";
    private static final String EXTRA_START_OVER = "EXTRA_START_OVER";
    private static final String EXTRA_PARENT_CLASS_HOME = "ParentClassHome";
    /**
     * Fragment tags; removeFragment finds the next-episode offer and the refusal screen by theirs.
     */
    private static final String TAG_RECOMMENDED = "TAG_RECOMMENDED";
    private static final String TAG_VISIBILITY_ERROR = "TAG_VISIBILITY_ERROR";
    private static final String TAG_PREMIUM = "TAG_PREMIUM";
    /**
     * Result codes of ConcurrentActivity checked in onConcurrentResult; any other code, cancelling
     * included, closes the player.
     */
    private static final int RESULT_CONCURRENT_RETRY = 2010;
    private static final int RESULT_CONCURRENT_PROFILE = 2011;

    /**
     * None of these is assigned in this class; onCreate calls playerPresenter and
     * controlConcurrentPlaybackPlugin right after super.onCreate, so they must be set by then.
     */
    AdBreakStateController adBreakStateController;
    AdsHandler adsHandler;
    AdvertisingIdUseCase advertisingIdUseCase;
    ChromecastManager chromecastManager;
    CoofficialLanguageMapper coofficialLanguageMapper;
    FreeWheelMapper freeWheelMapper;
    FreeWheelThirdPartyIdMapper freeWheelIdMapper;
    ComscoreConsentUtils comscoreConsentUtils;
    ControlConcurrentPlaybackPlugin controlConcurrentPlaybackPlugin;
    CompositeDisposable compositeDisposable;
    FreewheelConsentUtils freewheelConsentUtils;
    MarkPercentViewedPlugin markPercentViewedPlugin;
    ParentalControlPlayerPresenter parentalControlPlayerPresenter;
    PlayerPresenter playerPresenter;
    U7DPlayerPresenter u7DPlayerPresenter;
    VideoSelectorManager videoSelectorManager;
    ManifestEventManager manifestEventManager;
    PalManager palManager;
    SendRealTimeDataPlugin sendRealTimeDataPlugin;

    /**
     * emVideoView is set from the binding in onCreate, before setupVideoView and loadFromIntent
     * use it.
     */
    EMVideoView emVideoView;
    ViewGroup root_view_activity;
    AspectRatioFrameLayout mAspectRatioFrameLayout;
    ViewGroup mVisibilityErrorContainer;
    ImageView mImageviewDog;
    ImageView mImageviewChannelDog;
    ViewGroup mRecommendContainer;
    TextView adLabel;

    private PlayerComponent playerComponent;
    /**
     * The content in play: loadFromIntent sets all three from the extras, any of which may be
     * null, and playItemDetail and playLiveChannel each clear the other kind.
     */
    @Nullable
    private MediaItemExtension mediaItem;
    @Nullable
    private ItemDetailViewModel itemDetail;
    @Nullable
    private LiveChannelViewModel liveChannel;
    /**
     * Read by startPlayback to start a live channel from its beginning and by castMedia; showLive
     * and showContent reset it to false.
     */
    private boolean startOver;
    /**
     * Filled by showItemDetail once the presenter has loaded the next episode; while it is null,
     * showNextEpisode shows nothing.
     */
    @Nullable
    private ItemDetailViewModel nextEpisode;
    /**
     * Starts true, so FreeWheel stays off for any playback that starts before
     * checkFreeWheelDisabled answers.
     */
    private boolean freeWheelDisabled = true;
    private boolean adPauseDisabled = true;
    /**
     * Set before the packages screen opens; onResume clears it and loads again, so it acts once
     * per return.
     */
    private boolean requestFlag;
    /**
     * The request last run through load; loadFromIntent clears it, so onResume then falls back to
     * the current intent.
     */
    @Nullable
    private Runnable lastLoad;

    /**
     * Registered as a field, so it exists before the activity is started, as
     * registerForActivityResult requires; ConcurrentActivity answers into onConcurrentResult.
     */
    private final ActivityResultLauncher<Intent> concurrentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onConcurrentResult);

    /**
     * Plays a live channel: live, or with startOver the programme on air from its beginning.
     */
    public static Intent getCallingIntent(Activity activity, MediaItemExtension mediaItem, LiveChannelViewModel liveChannel,
                                          boolean startOver) {
        Intent intent = createLiveIntent(activity, mediaItem, liveChannel);
        // Overwrites the value createLiveIntent stored, keeping it true when either the caller
        // asked or the item's url is a start-over source.
        intent.putExtra(EXTRA_START_OVER, startOver || isStartOverSource(mediaItem));
        return intent;
    }

    /**
     * Plays an episode (or other on-demand content).
     */
    public static Intent getCallingIntent(Activity activity, MediaItemExtension mediaItem, ItemDetailViewModel itemDetail) {
        // No live channel is set, so loadFromIntent takes the item-detail branch. The Parcelable
        // cast selects that putExtra overload and throws ClassCastException for an item that is
        // not Parcelable.
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra(EXTRA_MEDIA_ITEM, (android.os.Parcelable) mediaItem);
        intent.putExtra(EXTRA_ITEM_DETAIL, itemDetail);
        return intent;
    }

    public static Intent createLiveIntent(Context context, MediaItemExtension mediaItem, LiveChannelViewModel liveChannel) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(EXTRA_MEDIA_ITEM, (android.os.Parcelable) mediaItem);
        intent.putExtra(EXTRA_LIVE_CHANNEL, liveChannel);
        // A live channel without an explicit request still starts over when the item's media url
        // is one of its start-over sources.
        intent.putExtra(EXTRA_START_OVER, isStartOverSource(mediaItem));
        return intent;
    }

    /**
     * True when the item's media URL is one of its start-over sources.
     */
    private static boolean isStartOverSource(MediaItemExtension mediaItem) {
        // No item or no start-over list gives false. Example: start-over sources a and b with
        // media url b give true; media url c gives false.
        if (mediaItem == null || mediaItem.getSourcesStartOver() == null) {
            return false;
        }
        for (Source source : mediaItem.getSourcesStartOver()) {
            if (source.getSrc().equals(mediaItem.getMediaUrl())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected ActivityPlayerBinding createViewBinding() {
        return ActivityPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // A new component is built for each activity instance and kept for getPlayerComponent.
        playerComponent = DaggerPlayerComponent.builder().setApplicationComponent(applicationComponent).build();
        playerComponent.injectPlayerActivity(this);
    }

    @Override
    public PlayerComponent getPlayerComponent() {
        return playerComponent;
    }

    @Override
    protected void applyOrientation() {
        // The player fills the screen in any orientation
    }

    @Override
    public boolean isCmpRequired() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPlayerBinding playerBinding = binding;
        emVideoView = playerBinding.videoView;
        root_view_activity = (ViewGroup) playerBinding.getRoot();
        mVisibilityErrorContainer = playerBinding.fragmentContainer;
        mRecommendContainer = playerBinding.endFrame;
        adLabel = playerBinding.subtitles;

        // The presenter and the plugin listener are set before the first load, so no callback
        // arrives without a receiver.
        playerPresenter.attachView(this);
        controlConcurrentPlaybackPlugin.setListener(this);
        setupVideoView();
        // Both flags arrive asynchronously and may land after playback has started; only later
        // setupPlugins calls see them.
        playerPresenter.checkFreeWheelDisabled(disabled -> freeWheelDisabled = disabled, disabled -> adPauseDisabled = disabled);
        playerPresenter.loadMaxQuality(maxQuality -> {
            if (emVideoView != null) {
                emVideoView.setMaxQuality(maxQuality);
            }
        });
        // Loaded last, once the video view and its listeners are set up.
        loadFromIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes a later loadFromIntent(getIntent()) in onResume see these extras, not
        // the ones the activity was created with.
        setIntent(intent);
        stopCurrent();
        loadFromIntent(intent);
    }

    private void setupVideoView() {
        // The view is not released when detached from the window; onDestroy releases it
        // explicitly.
        emVideoView.setReleaseOnDetachFromWindow(false);
        // The spinner that startPlayback shows is hidden once the media is prepared.
        emVideoView.setOnPreparedListener(() -> hideProgress());
        emVideoView.setOnCompletionListener(this::onPlaybackComplete);
        emVideoView.setOnErrorListener(error -> {
            // Playback errors are only logged here.
            Timber.e(error);
            return false;
        });
        emVideoView.setSubtitleListener(text -> {
            ActivityPlayerBinding playerBinding = binding;
            playerBinding.subtitles.setText(text);
            // TextUtils.isEmpty is true for null too, so a null or empty cue hides the subtitle
            // line.
            playerBinding.subtitles.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Each kind of content is loaded again, so that the server checks it for this user now.
     */
    private void loadFromIntent(Intent intent) {
        // Cleared so that a reload in onResume uses this intent and not a request made for earlier
        // content.
        lastLoad = null;
        mediaItem = intent.getParcelableExtra(EXTRA_MEDIA_ITEM);
        itemDetail = intent.getParcelableExtra(EXTRA_ITEM_DETAIL);
        liveChannel = intent.getParcelableExtra(EXTRA_LIVE_CHANNEL);
        startOver = intent.getBooleanExtra(EXTRA_START_OVER, false);
        // The first extra present wins: a live channel, then an item detail, then a bare media
        // item; with none the player closes. Example: an intent from createLiveIntent carries both
        // an item and a channel and takes the first branch.
        if (liveChannel != null) {
            // the channel's live page on the API (its url is the web page's)
            String liveUrl = liveChannel.getLiveLink() != null ? liveChannel.getLiveLink().getHref() : liveChannel.getUrl();
            // The casting state is read now, so a session active at load time sends the content to
            // Chromecast after the PIN check.
            playerPresenter.loadLiveChannel(liveUrl, liveChannel.getChannelId(), startOver, true, isCasting());
        } else if (itemDetail != null) {
            playerPresenter.loadItemDetail(itemDetail.getUrl(), true, isCasting(), false);
        } else if (mediaItem != null) {
            // A bare item skips the server load but still passes the PIN and playback-limit checks
            // in playMedia.
            playMedia(mediaItem, mediaItem.isLive(), true, isCasting(), false);
        } else {
            finish();
        }
    }

    private boolean isCasting() {
        // No manager counts as not casting.
        return chromecastManager != null && chromecastManager.isSessionActive();
    }

    private void load(Runnable request) {
        // Stored before it runs, so onResume can repeat it after the packages screen.
        lastLoad = request;
        request.run();
    }

    // ---------------------------------------------------------------------------------------------
    // PlayerMvpView

    @Override
    public void showTitle(String title) {
        binding.title.setText(title);
    }

    @Override
    public void showItemDetailInfo(ItemDetailViewModel itemDetail) {
        showTitle(itemDetail.getTitle());
    }

    @Override
    public void showNextEpisode() {
        if (nextEpisode == null) {
            return;
        }
        // The next episode counts down and then plays through showItemDetailWithProgress.
        ItemRecommendedFragment fragment = new ItemRecommendedFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARGUMENT_NEXT_EPISODE", nextEpisode);
        fragment.setArguments(arguments);
        showFragment(mRecommendContainer, fragment, TAG_RECOMMENDED);
    }

    @Override
    public void showProgress(Integer progress) {
        binding.loadingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onDialogCreated() {
        // A dialog pauses playback; onDialogDismissed restarts it only when an item is loaded and
        // not already playing.
        pausePlayer();
    }

    @Override
    public void onDialogDismissed() {
        resumeVideo();
    }

    @Override
    public void playItemDetail(ItemDetailViewModel itemDetail, MediaItemExtension mediaItemExtension) {
        // Records the content without playing it; the presenter calls playMedia next. Clearing
        // liveChannel sends castMedia and playMedia down their on-demand branches.
        this.itemDetail = itemDetail;
        this.mediaItem = mediaItemExtension;
        this.liveChannel = null;
        showItemDetailInfo(itemDetail);
    }

    @Override
    public void openItemDetail(ItemDetailViewModel itemDetail, MediaItemExtension mediaItemExtension) {
        playItemDetail(itemDetail, mediaItemExtension);
        // Unlike playItemDetail, this also plays the item, as on-demand content.
        playMedia(mediaItemExtension, false, true, isCasting(), false);
    }

    @Override
    public void showItemDetail(ItemDetailViewModel itemDetailViewModel) {
        // Only stores the episode; showNextEpisode, called right after it in loadNextEpisode,
        // offers it.
        nextEpisode = itemDetailViewModel;
    }

    @Override
    public void playLiveChannel(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItem, boolean isPlayIntent) {
        this.liveChannel = liveChannelViewModel;
        // Clearing itemDetail makes castMedia take its live branch.
        this.itemDetail = null;
        this.mediaItem = mediaItem;
        showTitle(liveChannelViewModel.getTitle());
        playMedia(mediaItem, true, isPlayIntent, isCasting(), false);
    }

    /**
     * The parental PIN is asked first (once per rating, while the profile stays the same); then
     * the playback limit is checked, and only then the content plays.
     */
    @Override
    public void playMedia(MediaItemExtension mediaItem, boolean isLive, boolean isPlayIntent, boolean isPlayerCasting,
                          boolean muteFirstPlayIntent) {
        this.mediaItem = mediaItem;
        // Any refusal screen or next-episode offer left from earlier content is removed before the
        // checks.
        removeFragment(TAG_VISIBILITY_ERROR);
        removeFragment(TAG_RECOMMENDED);
        // Without media info the age rating passed on is null.
        String ageRating = mediaItem.getMediaInfo() != null ? mediaItem.getMediaInfo().getAgeRating() : null;
        ParentalControlManager.Result onChecked = new ParentalControlManager.Result() {
            @Override
            public void onSuccess() {
                // When casting, castMedia hands the content over and closes the player; otherwise
                // the plugin checks the playback limit and answers through
                // onConcurrentPlaybackAllowed, Exceeded or Stopped. The flag is false here and
                // true only from onForcePlaybackResult.
                if (isPlayerCasting) {
                    castMedia();
                } else {
                    controlConcurrentPlaybackPlugin.checkBeforePlayback(false);
                }
            }

            @Override
            public void cancel() {
                // A refused or cancelled PIN closes the player.
                exitPlayer(false);
            }
        };
        // Only live content whose channel is known uses the channel's check; a live bare item with
        // no channel uses the plain one.
        if (isLive && liveChannel != null) {
            ParentalControlManager.Companion.obtainFromActivityWithChannel(this, ageRating, mediaItem.getUserAgeRating(),
                    liveChannel.getChannelId(), onChecked);
        } else {
            ParentalControlManager.Companion.obtainFromActivity(this, ageRating, mediaItem.getUserAgeRating(), onChecked);
        }
    }

    private void castMedia() {
        if (mediaItem == null) {
            return;
        }
        // Live before on-demand; with neither set nothing is cast, yet the player still closes.
        if (liveChannel != null) {
            chromecastManager.loadLiveChannel(this, mediaItem, liveChannel,
                    startOver);
        } else if (itemDetail != null) {
            chromecastManager.loadVideo(this, mediaItem, itemDetail);
        }
        finish();
    }

    @Override
    public void onConcurrentPlaybackAllowed() {
        startPlayback();
    }

    @Override
    public void onConcurrentPlaybackExceeded(int maxDevices) {
        // The spinner is hidden before the limit screen opens; its answer comes to
        // onConcurrentResult.
        hideProgress();
        ConcurrentActivity.Companion.launchExceeded(this, concurrentLauncher, maxDevices);
    }

    @Override
    public void onConcurrentPlaybackStopped(int maxDevices) {
        // Playback already running is paused under the limit screen.
        pausePlayer();
        ConcurrentActivity.Companion.launchStopped(this, concurrentLauncher, maxDevices);
    }

    private void onConcurrentResult(ActivityResult result) {
        // Retry checks again without forcing. The profile result forces playback only when it
        // carries data whose text type is not NOT_AVAILABLE; NOT_AVAILABLE, missing data or any
        // other code closes the player.
        if (result.getResultCode() == RESULT_CONCURRENT_RETRY) {
            controlConcurrentPlaybackPlugin.checkBeforePlayback(false);
        } else if (result.getResultCode() == RESULT_CONCURRENT_PROFILE && result.getData() != null) {
            ConcurrentData data = result.getData().getParcelableExtra("CONCURRENT_PROFILE_DATA");
            onForcePlaybackResult(data != null && data.getTextType() != ConcurrentTextType.NOT_AVAILABLE);
        } else {
            exitPlayer(false);
        }
    }

    @Override
    public void onForcePlaybackResult(boolean forcePlayback) {
        // Forcing repeats the check with true; refusing closes the player.
        if (forcePlayback) {
            controlConcurrentPlaybackPlugin.checkBeforePlayback(true);
        } else {
            exitPlayer(false);
        }
    }

    /**
     * Hands the item and its plugins to the video view and starts it. Live start-over plays the
     * programme on air from its beginning.
     */
    private void startPlayback() {
        MediaItemExtension item = mediaItem;
        // No item or an empty url starts nothing.
        if (item == null || TextUtils.isEmpty(item.getMediaUrl())) {
            return;
        }
        // Shown here and hidden by the prepared listener set in setupVideoView.
        showProgress(0);
        // The plugins and the current item are handed to the view before its uri and start.
        setupPlugins(item);
        emVideoView.setCurrentMediaItem(item);
        emVideoView.setVideoURI(Uri.parse(item.getMediaUrl()));
        // Live start-over seeks to the start. On-demand content with both progress and duration
        // above zero resumes at progress times duration times 1000 divided by 100; for example,
        // progress 40 and duration 1800 give 720000. Anything else starts where the stream begins.
        if (item.isLive() && startOver) {
            emVideoView.seekTo(0, false);
        } else if (!item.isLive() && item.getProgress() > 0 && item.getDuration() > 0) {
            // progress is the watched share of the content: playback continues where it was left
            emVideoView.seekTo((long) (item.getProgress() * item.getDuration() * 1000 / 100), false);
        }
        emVideoView.start();
    }

    /**
     * The player's plugins: ads (FreeWheel for on-demand content unless switched off; the stream
     * inserts its own ads when the live source supports it), continue watching, the playback limit
     * and the real time data.
     */
    private void setupPlugins(MediaItemExtension item) {
        // The shared PluginsConfig instance carries this item to the plugin manager below.
        PluginsConfig config = PluginsConfig.getInstance();
        config.setMediaItem(item);
        // A live item with a source, server-side ads available for that source and a non-null
        // getZenmeTor gets ZENMETOR. An on-demand item with FreeWheel not switched off and
        // FreeWheel data gets FREEWHEEL. Everything else gets OTHER, for example on-demand content
        // while freeWheelDisabled is still true.
        AdPluginType adPluginType = AdPluginType.OTHER;
        if (item.isLive() && item.getSource() != null && videoSelectorManager.isSsaiAvailable(item.getSource())
                && item.getZenmeTor() != null) {
            adPluginType = AdPluginType.ZENMETOR;
        } else if (!item.isLive() && !freeWheelDisabled && item.getFreeWheel() != null) {
            adPluginType = AdPluginType.FREEWHEEL;
        }
        SessionManager.Companion.setPluginType(adPluginType);
        // The list is cleared first, so a second playback in the same activity does not add the
        // three plugins again.
        emVideoView.pluginList.clear();
        emVideoView.addPlugin(controlConcurrentPlaybackPlugin);
        emVideoView.addPlugin(markPercentViewedPlugin);
        emVideoView.addPlugin(sendRealTimeDataPlugin);
        // The manager instance is reused across playbacks and released in onDestroy.
        PluginManagerI3.getOrCreateInstance(this, emVideoView, config).setupPlugins(adPluginType);
    }

    private void stopCurrent() {
        if (emVideoView != null) {
            emVideoView.stopVideo();
        }
    }

    @Override
    public void onPlaybackComplete() {
        // Only on-demand content with a next-video url leads on; the presenter then stores and
        // offers that episode.
        if (mediaItem == null || mediaItem.isLive()) {
            return;
        }
        if (itemDetail != null && !TextUtils.isEmpty(itemDetail.getUrlNextVideo())) {
            playerPresenter.loadNextEpisode(itemDetail.getUrlNextVideo());
        }
    }

    @Override
    public void showApiError(DataManagerError.APIErrorType error, FunnelConstants.AccessPointValue accessPointValue,
                             ApiVisibilityErrorDetail apiDetail) {
        hideProgress();
        // A paid-content refusal opens the premium dialog; every other refusal fills the error
        // container.
        if (error == DataManagerError.VisibilityAPIError.REQUIRED_PAID) {
            new PremiumDialogFragment().show(getSupportFragmentManager(), TAG_PREMIUM);
        } else {
            showFragment(mVisibilityErrorContainer, VisibilityErrorFragment.newInstance(error, apiDetail), TAG_VISIBILITY_ERROR);
        }
    }

    @Override
    public void showErrorDialog(int code, String s) {
        // Both error paths end in a toast of the message.
        showErrorCode(code, s);
    }

    @Override
    public void showErrorCode(int code, String s) {
        hideProgress();
        showMessage(s);
    }

    @Override
    public void showMessage(String s) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(s)) {
            android.widget.Toast.makeText(this, s, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        binding.topOverlay.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
    }

    @Override
    public void startPlayback(PlayerFormat format, String url, boolean isDrmProtected) {
        // The given url replaces the item's own before playback starts; without an item nothing
        // happens.
        if (mediaItem != null) {
            mediaItem.setMediaUrl(url);
            startPlayback();
        }
    }

    @Override
    public void showTracks(String url, Boolean isDrmProtected, List tracks) {
        // The tracks are chosen on the video view's controls
    }

    @Override
    public void showControls() {
        emVideoView.showControls();
    }

    @Override
    public void hideControls() {
        // hideDelayed(0) hides the controls at once, when the view has any.
        if (emVideoView.getVideoControls() != null) {
            emVideoView.getVideoControls().hideDelayed(0);
        }
    }

    @Override
    public void hideAds() {
        adLabel.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------------------------------------
    // PlayerDisplayer: content chosen in the player's extras

    @Override
    public void showLive(LiveViewModel live) {
        // Stops the current content and turns start-over off before the chosen channel loads
        // through load, so onResume can repeat it.
        stopCurrent();
        startOver = false;
        load(() -> playerPresenter.loadLiveChannel(live.getUrl(), live.getContentId(), false, true, isCasting()));
    }

    @Override
    public void showContent(ContentViewModel content) {
        stopCurrent();
        // Live content loads as a channel without start-over, other content as an item detail.
        if (content.getIsLive()) {
            startOver = false;
            load(() -> playerPresenter.loadLiveChannel(content.getUrl(), content.getChannelId(), false, true, isCasting()));
        } else {
            load(() -> playerPresenter.loadItemDetail(content.getUrl(), true, isCasting(), false));
        }
    }

    @Override
    public void showClips(ClipsViewModel clips) {
        playClip(clips);
    }

    @Override
    public void showEpisode(EpisodeViewModel episode) {
        playEpisode(episode);
    }

    @Override
    public void showItemDetailWithProgress(ItemDetailViewModel itemDetail, Float progress) {
        // nextEpisode is cleared so the offer is not shown again before a new next episode
        // arrives.
        stopCurrent();
        removeFragment(TAG_RECOMMENDED);
        nextEpisode = null;
        load(() -> playerPresenter.loadItemDetail(itemDetail.getUrl(), true, isCasting(), false));
    }

    // ---------------------------------------------------------------------------------------------
    // ConcurrentPlaybackHost

    @Override
    public void playNextEpisode(ItemDetailViewModel nextEpisode) {
        // The parameter, not the nextEpisode field, gives the url; the field keeps its value.
        stopCurrent();
        removeFragment(TAG_RECOMMENDED);
        load(() -> playerPresenter.loadItemDetail(nextEpisode.getUrl(), true, isCasting(), false));
    }

    @Override
    public void playEpisode(EpisodeViewModel episode) {
        stopCurrent();
        removeFragment(TAG_RECOMMENDED);
        load(() -> playerPresenter.loadItemDetail(episode.getUrl(), true, isCasting(), false));
    }

    @Override
    public void playClip(ClipsViewModel clip) {
        stopCurrent();
        removeFragment(TAG_RECOMMENDED);
        load(() -> playerPresenter.loadItemDetail(clip.getUrl(), true, isCasting(), false));
    }

    @Override
    public void exitPlayer(boolean openDetail) {
        stopCurrent();
        finish();
    }

    // ---------------------------------------------------------------------------------------------
    // PremiumDialogDisplayer

    @Override
    public void onSubscribeRequested() {
        // The packages dialog opens over the player once the log-in check answers; the player
        // stays stopped behind it and asks the server again when it comes back.
        requestFlag = true;
        // Live content has no format id and uses the live access point and login origin; anything
        // else uses the episode ones.
        String formatId = itemDetail != null ? itemDetail.getFormatId() : null;
        boolean live = mediaItem != null && mediaItem.isLive();
        showRequiredPaidPackages(true, formatId,
                live ? FunnelConstants.AccessPointValue.LIVES : FunnelConstants.AccessPointValue.EPISODE,
                live ? Constants.LoginNavigationOrigin.LIVE : Constants.LoginNavigationOrigin.EPISODE,
                formatId, 0, false);
    }

    @Override
    public void onCancelRequested() {
        // Cancelling the premium dialog closes the player.
        exitPlayer(false);
    }

    // ---------------------------------------------------------------------------------------------
    // Called by the player's fragments and dialogs

    public void pausePlayer() {
        if (emVideoView != null && emVideoView.isPlaying()) {
            emVideoView.pause();
        }
    }

    public void resumeVideo() {
        // Restarts only a loaded item that is not already playing, so a dialog closed before
        // playback does not start anything.
        if (emVideoView != null && !emVideoView.isPlaying() && emVideoView.getCurrentMediaItem() != null) {
            emVideoView.start();
        }
    }

    public void closeRecommended() {
        removeFragment(TAG_RECOMMENDED);
    }

    /**
     * Set before the packages are shown from the player, so that it plays again on return.
     */
    public void setRequestFlag() {
        requestFlag = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // requestFlag acts once: it is cleared, then the last request runs again, or the current
        // intent when there is none. Otherwise, with an item loaded, false goes to
        // handlesOnPauseResumeVideo, matching the true that onPause passes.
        if (requestFlag) {
            requestFlag = false;
            if (lastLoad != null) {
                lastLoad.run();
            } else {
                loadFromIntent(getIntent());
            }
        } else if (emVideoView != null && emVideoView.getCurrentMediaItem() != null) {
            emVideoView.handlesOnPauseResumeVideo(false);
        }
    }

    @Override
    protected void onPause() {
        if (emVideoView != null && emVideoView.getCurrentMediaItem() != null) {
            emVideoView.handlesOnPauseResumeVideo(true);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first, so results arriving later find no view and are dropped.
        // The plugin listener is then cleared, the view's plugins are closed before the view is
        // released, and the shared plugin manager is released.
        playerPresenter.detachView();
        controlConcurrentPlaybackPlugin.setListener(null);
        if (emVideoView != null) {
            emVideoView.onPluginCloseMedia();
            emVideoView.release();
        }
        PluginManagerI3.releaseInstance();
        super.onDestroy();
    }

    private void showFragment(@NonNull ViewGroup container, @NonNull Fragment fragment, @NonNull String tag) {
        // Committing after the state is saved throws IllegalStateException, so in that case the
        // fragment is not shown.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment, tag).commit();
    }

    private void removeFragment(@NonNull String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // With the state saved the fragment is left in place.
        if (fragment != null && !getSupportFragmentManager().isStateSaved()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }
}
