/*
 * Turns a page url into playable content for the player view and feeds the view its settings.
 * loadMediaItem builds one observable for either a live channel or on-demand details, runs it off
 * the main thread and delivers the result to onMediaLoaded, which drives the view's
 * playItemDetail, playLiveChannel and playMedia. Failures pass through
 * PlayerPresenterErrorFunction to onLiveDetailRetry, which receives every load argument, so the
 * same load can run once more with isRetry set. Every subscription goes into the shared
 * disposables, and every view call first checks that a view is still attached.
 */
package com.a3.sgt.ui.player;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.usecases.GetMaxQualityUseCase;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.data.usecases.VisibilityErrorListener;
import com.a3.sgt.data.usecases.VisibilityErrorListenerLive;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.model.mapper.PlayerMapper;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.velrilix.atresplayercore.usecase.entity.LanguageSubtitleBO;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreeWheelDisabledUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckFreewheelAdPauseDisabledUseCase;
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LanguageSubtitlesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.SslProtocolUseCase;

import io.didomi.sdk.Didomi;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Loads what the player plays: the details and streams of an episode or of a live channel (live
 * or from the start of the programme on air), asking the server, which refuses the content the
 * user may not see. A failed load is tried once more before the error is shown.
 */
public class PlayerPresenter extends BasePresenter<PlayerMvpView> {
    /**
     * Platform name sent with both FreeWheel switch-off queries.
     */
    private static final String PLATFORM = "android";

    private final PrepareMediaItemUseCase prepareMediaItemUseCase;
    private final LoadVideoDetailsUseCase loadVideoDetailsUseCase;
    private final PlayerMapper playerMapper;
    private final GetMaxQualityUseCase maxQualityUseCase;
    private final CheckFreeWheelDisabledUseCase checkFreeWheelDisabledUseCase;
    private final CheckFreewheelAdPauseDisabledUseCase checkFreeWheelAdsPauseUseCase;
    private final LanguageSubtitlesUseCase languageSubtitlesUseCase;
    private final SslProtocolUseCase sslProtocolUseCase;
    private final DrmUseCase drmUseCase;
    private final AccountUseCase accountUseCase;
    private final Didomi didomi;

    public PlayerPresenter(DataManager dataManager, CompositeDisposable disposable,
                           DataManagerError dataError, PrepareMediaItemUseCase prepareMediaItemUseCase,
                           LoadVideoDetailsUseCase loadVideoDetailsUseCase, PlayerMapper playerMapper,
                           GetMaxQualityUseCase maxQualityUseCase,
                           CheckFreeWheelDisabledUseCase checkFreeWheelDisabledUseCase,
                           CheckFreewheelAdPauseDisabledUseCase checkFreeWheelAdsPauseUseCase,
                           LanguageSubtitlesUseCase getLanguageSubtitlesMode, SslProtocolUseCase getSslProtocolUseCase,
                           DrmUseCase getDrmUseCase, AccountUseCase accountUseCase, Didomi didomi) {
        // The base presenter keeps the disposables and dataManagerError used below.
        super(dataManager, disposable, dataError);
        this.prepareMediaItemUseCase = prepareMediaItemUseCase;
        this.loadVideoDetailsUseCase = loadVideoDetailsUseCase;
        this.playerMapper = playerMapper;
        this.maxQualityUseCase = maxQualityUseCase;
        this.checkFreeWheelDisabledUseCase = checkFreeWheelDisabledUseCase;
        this.checkFreeWheelAdsPauseUseCase = checkFreeWheelAdsPauseUseCase;
        this.languageSubtitlesUseCase = getLanguageSubtitlesMode;
        this.sslProtocolUseCase = getSslProtocolUseCase;
        this.drmUseCase = getDrmUseCase;
        this.accountUseCase = accountUseCase;
        this.didomi = didomi;
    }

    @Nullable
    private PlayerMvpView view() {
        // Null once the view is detached; each caller checks before using it.
        return getView();
    }

    /**
     * Loads an episode (or any on-demand content) from the url of its page.
     */
    public void loadItemDetail(String url, boolean isPlayIntent, boolean isPlayerCasting, boolean muteFirstPlayIntent) {
        // On-demand: no content or channel id, no start-over, autoplay on, first attempt.
        loadMediaItem(null, url, false, isPlayIntent, isPlayerCasting, null, muteFirstPlayIntent, false, true, false);
    }

    /**
     * Loads a live channel from the url of its page; with startOver, the programme on air is
     * played from its beginning.
     */
    public void loadLiveChannel(String url, String channelId, boolean isStartOver, boolean isPlayIntent, boolean isPlayerCasting) {
        // The channel id serves as both content id and channel id; mute-first is off.
        loadMediaItem(channelId, url, true, isPlayIntent, isPlayerCasting, channelId, false, isStartOver, true, false);
    }

    void loadMediaItem(String contentId, String url, boolean isLive, boolean isPlayIntent, boolean isPlayerCasting,
                       String channelId, boolean muteFirstPlayIntent, boolean isStartOver, boolean isAutoPlay, boolean isRetry) {
        if (view() != null) {
            view().showProgress(0);
        }
        // Both sources are widened to Object so that one chain serves them, and onMediaLoaded
        // casts back according to isLive. Refusals are reported through the visibility listeners.
        Observable<Object> load = isLive
                ? prepareMediaItemUseCase.getFormatLive(url, isStartOver, liveVisibilityListener(isPlayIntent)).map(pair -> (Object) pair)
                : loadVideoDetailsUseCase.getVideoDetails(url, null, visibilityListener()).map(pair -> (Object) pair);
        // Work runs on io and results arrive on the main thread. onErrorResumeNext swaps a failure
        // for the error function's source, which receives all load arguments, so a retry repeats
        // the same load with isRetry true; the error consumer only logs.
        disposables.add(load
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new PlayerPresenterErrorFunction(this, contentId, url, isLive, isPlayIntent,
                        isPlayerCasting, channelId, muteFirstPlayIntent, isStartOver, isAutoPlay, isRetry))
                .subscribe((Consumer<Object>) loaded -> onMediaLoaded(loaded, isLive, isPlayIntent, isPlayerCasting, muteFirstPlayIntent),
                        (Consumer<Throwable>) throwable -> Timber.e(throwable)));
    }

    @SuppressWarnings("unchecked")
    private void onMediaLoaded(Object loaded, boolean isLive, boolean isPlayIntent, boolean isPlayerCasting, boolean muteFirstPlayIntent) {
        // A result arriving after detach is dropped.
        PlayerMvpView view = view();
        if (view == null) {
            return;
        }
        view.hideProgress();
        if (isLive) {
            // The unchecked cast relies on getFormatLive, the branch isLive chose, having built
            // this pair.
            Pair<LiveChannelViewModel, MediaItemExtension> live = (Pair<LiveChannelViewModel, MediaItemExtension>) loaded;
            // A refused channel arrives with a placeholder item and its error already told
            if (live.first != null && live.second != null && live.second.getMediaUrl() != null
                    && !live.second.getMediaUrl().isEmpty()) {
                // Only then does the view play; otherwise the spinner, already hidden, stays off
                // and nothing plays.
                view.playLiveChannel(live.first, live.second, isPlayIntent);
            }
        } else {
            Pair<ItemDetailViewModel, MediaItemExtension> item = (Pair<ItemDetailViewModel, MediaItemExtension>) loaded;
            // Title and record come first, then playMedia runs the PIN and playback-limit checks
            // for on-demand content.
            view.showTitle(item.first.getTitle());
            view.playItemDetail(item.first, item.second);
            view.playMedia(item.second, false, isPlayIntent, isPlayerCasting, muteFirstPlayIntent);
        }
    }

    /**
     * Called (through PlayerPresenterErrorFunction) when a load failed: the first failure loads
     * again, a second one is shown.
     */
    static ObservableSource<Object> onLiveDetailRetry(PlayerPresenter presenter, String contentId, String url, boolean isLive,
                                                      boolean isPlayIntent, boolean isPlayerCasting, String channelId,
                                                      boolean muteFirstPlayIntent, boolean isStartOver, boolean isAutoPlay,
                                                      boolean isRetry, Throwable throwable) {
        // There are three outcomes, each ending in an empty source, so the failed chain completes
        // without an error. A visibility refusal only hides the spinner; any other first failure
        // loads again with isRetry true; a second failure shows the message with code 0. Example:
        // two timeouts in a row end in the error dialog.
        Timber.e(throwable);
        if (presenter.dataManagerError.getApiVisibilityError(throwable) != null) {
            // A refusal was already told through the visibility listener; loading again would not
            // change it.
            if (presenter.view() != null) {
                presenter.view().hideProgress();
            }
        } else if (!isRetry) {
            // The retry is a new subscription in disposables; if it fails, its failure comes back
            // here with isRetry true.
            presenter.loadMediaItem(contentId, url, isLive, isPlayIntent, isPlayerCasting, channelId,
                    muteFirstPlayIntent, isStartOver, isAutoPlay, true);
        } else if (presenter.view() != null) {
            presenter.view().hideProgress();
            presenter.view().showErrorDialog(0, throwable.getMessage());
        }
        return Observable.empty();
    }

    private VisibilityErrorListener visibilityListener() {
        // On-demand refusals are reported with the EPISODE access point, live ones with LIVES.
        return (itemDetailViewModel, apiErrorType, errorDetail) -> showVisibilityError(apiErrorType, FunnelConstants.AccessPointValue.EPISODE, errorDetail);
    }

    private VisibilityErrorListenerLive liveVisibilityListener(boolean isPlayIntent) {
        return (liveChannelViewModel, visibilityApiError, errorDetail) -> showVisibilityError(visibilityApiError, FunnelConstants.AccessPointValue.LIVES, errorDetail);
    }

    private void showVisibilityError(@Nullable DataManagerError.APIErrorType type, FunnelConstants.AccessPointValue accessPoint,
                                     @Nullable ApiVisibilityErrorDetail detail) {
        // A null error type shows nothing.
        if (view() != null && type != null) {
            view().hideProgress();
            view().showApiError(type, accessPoint, detail);
        }
    }

    /**
     * Loads the next episode, to be offered at the end of this one.
     */
    public void loadNextEpisode(String nextEpisodeUrl) {
        // No visibility listener is given, so a refused next episode is not reported, and failures
        // are only logged. showItemDetail must come before showNextEpisode, which reads the
        // episode it stores.
        disposables.add(loadVideoDetailsUseCase.getVideoDetails(nextEpisodeUrl, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (view() != null) {
                        view().showItemDetail(pair.first);
                        view().showNextEpisode();
                    }
                }, throwable -> Timber.e(throwable)));
    }

    /**
     * The highest quality the user may watch (premium users get more), passed to the given
     * consumer.
     */
    public void loadMaxQuality(Consumer<Integer> onMaxQuality) {
        // A failed premium lookup counts as not premium, so getMaxQuality still runs, and the
        // result reaches the consumer on the main thread.
        disposables.add(accountUseCase.isUserPremium()
                .onErrorReturnItem(false)
                .flatMap(isPremium -> maxQualityUseCase.getMaxQuality(false, isPremium))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onMaxQuality, throwable -> Timber.e(throwable)));
    }

    /**
     * Whether FreeWheel ads (and the ads shown on pause) are switched off for this platform.
     */
    public void checkFreeWheelDisabled(Consumer<Boolean> onFreeWheelDisabled, Consumer<Boolean> onAdPauseDisabled) {
        // Two independent queries, each answered on its own. Only an emitted TRUE means switched
        // off; null or a failure gives false. Example: a null answer makes Boolean.TRUE.equals
        // return false, which replaces the player's initial true with false.
        disposables.add(checkFreeWheelDisabledUseCase.isFreeWheelDisabled(PLATFORM)
                .map(disabled -> Boolean.TRUE.equals(disabled))
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onFreeWheelDisabled, throwable -> Timber.e(throwable)));
        disposables.add(checkFreeWheelAdsPauseUseCase.isFreewheelAdPauseDisabled(PLATFORM)
                .map(disabled -> Boolean.TRUE.equals(disabled))
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onAdPauseDisabled, throwable -> Timber.e(throwable)));
    }

    /**
     * This and the three methods below pass straight through to languageSubtitlesUseCase, and null
     * values are allowed.
     */
    public void saveLanguageSelected(@Nullable LanguageSubtitleBO language) {
        languageSubtitlesUseCase.saveLanguageSelected(language);
    }

    public void saveSubtitleSelected(@Nullable LanguageSubtitleBO subtitle) {
        languageSubtitlesUseCase.saveSubtitleSelected(subtitle);
    }

    @Nullable
    public LanguageSubtitleBO loadLanguageSelected() {
        return languageSubtitlesUseCase.loadLanguageSelected();
    }

    @Nullable
    public LanguageSubtitleBO loadSubtitleSelected() {
        return languageSubtitlesUseCase.loadSubtitleSelected();
    }
}
