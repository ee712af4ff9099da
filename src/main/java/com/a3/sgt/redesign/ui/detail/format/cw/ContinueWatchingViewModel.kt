/*
 * Drives the continue-watching panel of a format detail screen and turns its taps into playback,
 * episode-list, purchase or deletion events. bindData stores the init data and loads the
 * continue-watching entry. The entry is combined with purchase type and video preview, mapped to a
 * ContinueWatchingVO and published. release and openContent then read that published value to
 * fetch episode lists or player info and emit navigation, alert or error events on one shared
 * EventVO LiveData. Every subscription goes into the injected CompositeDisposable. Progress
 * visibility is switched on at each request and off when it ends.
 */
package com.a3.sgt.redesign.ui.detail.format.cw

import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.detail.cw.ContinueWatchingVO
import com.a3.sgt.redesign.entity.detail.cw.ContinueWatchingViewType
import com.a3.sgt.redesign.entity.detail.cw.InitCWVO
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.mapper.detail.ContinueWatchingMapper
import com.a3.sgt.redesign.mapper.detail.WatchResponseMapper
import com.a3.sgt.redesign.mapper.detail.temp.TempWatchResponseMapper
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper
import com.a3.sgt.redesign.mapper.shared.temp.TempMediaItemExtensionMapper
import com.a3.sgt.ui.model.EpisodeData
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.WifiUtils
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.data.error.VisibilityApiException
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.ContinueWatchingBO
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import com.velrilix.atresplayercore.usecase.usecase.FormatDetailUseCase
import com.velrilix.atresplayercore.usecase.usecase.MyAtresplayerUseCase
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase
import com.velrilix.atresplayercore.usecase.usecase.VideoPreviewUseCase
import com.velrilix.atresplayercore.usecase.usecase.WatchFormatUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ContinueWatchingViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _formatDetailUseCase: FormatDetailUseCase,
    private val _myAtresplayerUseCase: MyAtresplayerUseCase,
    private val _watchFormatUseCase: WatchFormatUseCase,
    private val _playerUseCase: PlayerUseCase,
    private val _checkOnlyWifiUseCase: CheckOnlyWifiUseCase,
    private val _videoPreviewUseCase: VideoPreviewUseCase,
    private val _purchasesUseCase: PurchasesUseCase,
    private val _timeOutManager: TimeOutManager,
    private val _continueWatchingMapper: ContinueWatchingMapper,
    private val _watchResponseMapper: WatchResponseMapper,
    private val _tempWatchResponseMapper: TempWatchResponseMapper,
    private val _wifiUtils: WifiUtils,
    private val _tempItemDetailViewModelMapper: TempItemDetailViewModelMapper,
    private val _tempMediaItemExtensionMapper: TempMediaItemExtensionMapper
) : ViewModel(), ContinueWatchingInterface {

    /**
     * Emits true once refresh has deleted the format from continue watching.
     */
    override val uiState: LiveData<Boolean> get() = deletedLiveData
    /**
     * Publishes the loaded ContinueWatchingVO; refresh and release read the same value back.
     */
    override val errorEvent: LiveData<ContinueWatchingVO> get() = continueWatchingLiveData
    /**
     * Set as a side effect by checkBecomePremium, onlyWifiPlay and the visibility error path in
     * openContent, so it holds whichever of these ran last.
     */
    override val itemDetailViewModel: ItemDetailViewModel? get() = currentItemDetail
    override val mediaItemExtension: MediaItemExtension? get() = currentMediaItemExtension
    override val progressState: LiveData<EventVO> get() = uiEventLiveData

    /**
     * Must be set through bindData first; release and the loaders read it, and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _initContinueWatchingVO: InitCWVO

    private val continueWatchingLiveData = MutableLiveData<ContinueWatchingVO>()
    private val deletedLiveData = MutableLiveData<Boolean>()
    private val uiEventLiveData = MutableLiveData<EventVO>()

    private var currentItemDetail: ItemDetailViewModel? = null
    private var currentMediaItemExtension: MediaItemExtension? = null

    private fun checkWifiConnection(): Observable<Boolean> {
        return _checkOnlyWifiUseCase.checkOnlyWifi(_wifiUtils.observeWifiStatus(), _wifiUtils.observeWifiPreferenceAlt())
    }

    private fun loadContinueWatching(autoplay: Boolean) {
        // With no continue-watching URL nothing is loaded and the progress indicator is never
        // shown.
        val url = _initContinueWatchingVO.continueWatchingUrl ?: return
        uiEventLiveData.value = UiEvent.ProgressView(true)
        _compositeDisposable.add(_formatDetailUseCase.getContinueWatching(url)
            .flatMap { continueWatchingBO ->
                Observable.zip(
                    fetchPurchaseType(continueWatchingBO),
                    _videoPreviewUseCase.getVideoPreview(_initContinueWatchingVO.linkTrailer, _initContinueWatchingVO.linkFirstMinutes)
                ) { pair, videoPreview ->
                    _continueWatchingMapper.map(pair.first, pair.second, _initContinueWatchingVO.isMonoChapter, _initContinueWatchingVO.formatId, _initContinueWatchingVO.continueWatchingUrl, videoPreview, _initContinueWatchingVO.isOnlyAudio)
                }
            }
        .flatMap { continueWatchingVO -> checkBecomePremium(continueWatchingVO) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ continueWatchingVO ->
            continueWatchingLiveData.value = continueWatchingVO
            // The VO is stored before release runs because release reads it back from
            // continueWatchingLiveData.
            if (autoplay) release()
            // postValue delivers the hide after the synchronous value set above has reached
            // observers.
            uiEventLiveData.postValue(UiEvent.ProgressView(false))
            }, {
            Timber.tag(simpleClassName).e(it)
            uiEventLiveData.postValue(UiEvent.ProgressView(false))
        }))
    }

    private fun loadWatchEpisodes(url: String, autoplay: Boolean) {
        uiEventLiveData.value = UiEvent.ProgressView(true)
        _compositeDisposable.add(
            _watchFormatUseCase.getWatchEpisodes(url)
                .flatMap { watchResponse ->
                watchResponse.lastEpisodeUrl?.let {
                    // With a last-episode URL its playback data is fetched first, so the mapper
                    // gets it; otherwise the mapper gets null.
                    _playerUseCase.getPlaybackUrl(it)
                        .flatMap {
                            Observable.just(_watchResponseMapper.map(watchResponse, autoplay, it))
                        }
                } ?: Observable.just(_watchResponseMapper.map(watchResponse, autoplay, null))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A non-null shadowImage is used as a content URL and played at once; openContent
                // then shows and hides its own progress, so this branch does not hide it here.
                val shadowImage = it.shadowImage
                if (shadowImage != null) {
                    openContent(shadowImage)
                } else {
                    // The event is set synchronously before the posted hide, so observers see the
                    // options alert first.
                    uiEventLiveData.value = AlertEvent.EpisodeOptions(_tempWatchResponseMapper.toWatchingVO(it))
                    uiEventLiveData.postValue(UiEvent.ProgressView(false))
                }
            }, {
                Timber.tag(simpleClassName).e(it)
                // Any failure in the episode chain, including the playback lookup, shows a generic
                // web-service error.
                uiEventLiveData.value = ErrorEvent.WS()
                uiEventLiveData.postValue(UiEvent.ProgressView(false))
            }))
    }

    /**
     * Passes the VO through unchanged; only BECOME_PREMIUM entries with a non-empty URL trigger a
     * playback lookup. That lookup stores currentItemDetail for later use, and its failure fails
     * the whole loadContinueWatching chain.
     */
    private fun checkBecomePremium(continueWatchingVO: ContinueWatchingVO): Observable<ContinueWatchingVO> =
        continueWatchingVO.url.let { url ->
            if (!url.isNullOrEmpty() && continueWatchingVO.type == ContinueWatchingViewType.BECOME_PREMIUM) {
                _playerUseCase.getPlaybackUrl(url).flatMap {
                    currentItemDetail = _tempItemDetailViewModelMapper.toItemDetailViewModel(it, null)
                    Observable.just(continueWatchingVO)
                }
            } else {
                Observable.just(continueWatchingVO)
            }
        }

    /**
     * Stores the media extension and item detail so playback can start later once the user accepts
     * the wifi warning; the returned alert carries the fixed type string "EPISODE".
     */
    private fun onlyWifiPlay(data: EpisodeData): EventVO {
        currentMediaItemExtension = _tempMediaItemExtensionMapper.toMediaItemExtension(
            data.playerVideo,
            null,
            false,
            false,
            data.userPackagesList
        )
        currentItemDetail = _tempItemDetailViewModelMapper.toItemDetailViewModel(data.pageEpisode, data.playerVideo)
        return AlertEvent.OnlyWifiPlay("EPISODE")
    }

    /**
     * Purchases are queried only for premium content that is not yet in progress and has a
     * non-empty formatId. For example, a premium format already started (inProgress true) gets
     * OTHER without a network call. The !! is safe only because of the isNullOrEmpty check in the
     * same condition.
     */
    private fun fetchPurchaseType(continueWatchingBO: ContinueWatchingBO): Observable<Pair<ContinueWatchingBO, PackageInternalTypeBO>> =
        if (_initContinueWatchingVO.isPremiumContent && !continueWatchingBO.inProgress && !_initContinueWatchingVO.formatId
            .isNullOrEmpty()
        ) {
            _purchasesUseCase.getPurchasesById(_initContinueWatchingVO.formatId!!)
                .map { Pair(continueWatchingBO, it) }
        } else {
            Observable.just(Pair(continueWatchingBO, PackageInternalTypeBO.OTHER))
        }

    /**
     * Does nothing if no VO has been loaded yet or it has no formatId; on success the format is
     * removed from continue watching and uiState emits true.
     */
    override fun refresh() {
        continueWatchingLiveData.value?.formatId?.let { formatId ->
            uiEventLiveData.value = UiEvent.ProgressView(true)
            _compositeDisposable.add(
                _myAtresplayerUseCase.deleteContinueWatchingFormat(formatId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        deletedLiveData.value = true
                        uiEventLiveData.postValue(UiEvent.ProgressView(false))
                    }, {
                        Timber.tag(simpleClassName).e(it)
                        // A failed delete only logs and hides progress; uiState is not updated.
                        uiEventLiveData.postValue(UiEvent.ProgressView(false))
                    }))
        }
    }

    /**
     * A null autoplay is treated as false.
     */
    override fun bindData(initCWVO: InitCWVO, autoplay: Boolean?) {
        _initContinueWatchingVO = initCWVO
        loadContinueWatching(autoplay ?: false)
    }

    /**
     * An in-progress entry with a URL is played directly. Otherwise a watch URL opens the episode
     * list, using isMainSelection as its autoplay flag. With neither, or with nothing loaded yet,
     * nothing happens.
     */
    override fun release() {
        continueWatchingLiveData.value?.let { continueWatchingVO ->
            if (continueWatchingVO.inProgress && !continueWatchingVO.url.isNullOrEmpty()) {
                openContent(continueWatchingVO.url!!)
            } else if (!continueWatchingVO.watchUrl.isNullOrEmpty()) {
                loadWatchEpisodes(continueWatchingVO.watchUrl!!, _initContinueWatchingVO.isMainSelection)
            }
        }
    }

    /**
     * Player info and purchase status are merged into EpisodeData, checked against the wifi-only
     * setting, then mapped to player models for NavigateToEvent.ToPlayer. Errors are turned into
     * navigation or error events before reaching the subscriber.
     */
    override fun openContent(url: String) {
        uiEventLiveData.value = UiEvent.ProgressView(true)
        _compositeDisposable.add(
            _playerUseCase.getPlayerInfo(url)
                .flatMap { pair ->
                    _purchasesUseCase.getPurchasesStatus()
                        .map { EpisodeData(pair.first, pair.second, it) }
                }
                .flatMap { episodeData ->
                    // Without the required wifi connection the episode is not played and a warning is shown
                    checkWifiConnection().map {
                        // When false, the wifi-only rule forbids playing on the current
                        // connection.
                        if (!it) {
                            val onlyWifiEvent = onlyWifiPlay(episodeData)
                            // The chain runs off the main thread at this point, so the progress
                            // hide and the alert are scheduled onto it to allow synchronous value
                            // sets.
                            AndroidSchedulers.mainThread().scheduleDirect {
                                uiEventLiveData.value = UiEvent.ProgressView(false)
                                uiEventLiveData.value = onlyWifiEvent
                            }
                            // The rebuilt EpisodeData omits playerVideo, so unless its default is
                            // non-null the filter below drops it and no player navigation follows.
                            EpisodeData(episodeData.pageEpisode, userPackagesList = episodeData.userPackagesList)
                        } else {
                            episodeData
                        }
                    }
                }
                .filter { it.playerVideo != null }
                .onErrorResumeNext { throwable: Throwable ->
                    if (throwable is VisibilityApiException) {
                        // Only metrics of type PageEpisodeBO lead to the episode-detail screen;
                        // other metrics are ignored.
                        val episode = throwable.pageMetrics
                        (episode as? PageEpisodeBO)?.let {
                            currentItemDetail = _tempItemDetailViewModelMapper.toItemDetailViewModel(it, null)
                            uiEventLiveData.postValue(NavigateToEvent.ToEpisodeDetail(itemDetailViewModel))
                        }
                        // The original error is still re-emitted, so the subscriber's error branch
                        // logs it and hides progress.
                        Observable.error<EpisodeData>(throwable)
                    } else {
                        // checkUnauthorized decides whether the failure counts as a session
                        // timeout. If it does, the timeout handler runs and a TimeOut event is
                        // posted; otherwise a generic WS error is posted.
                        _timeOutManager.checkUnauthorized(throwable).flatMap { timeOut ->
                            if (timeOut) {
                                _timeOutManager.onTimeOut(null)
                                uiEventLiveData.postValue(ErrorEvent.TimeOut())
                            } else {
                                uiEventLiveData.postValue(ErrorEvent.WS())
                            }
                            Observable.error<EpisodeData>(throwable)
                        }
                    }
                }
                .map {
                    // Pairs the item detail with the media extension, mapped with the same
                    // arguments onlyWifiPlay uses, so ToPlayer gets both.
                    Pair(
                        _tempItemDetailViewModelMapper.toItemDetailViewModel(it.pageEpisode, it.playerVideo),
                        _tempMediaItemExtensionMapper.toMediaItemExtension(
                            it.playerVideo,
                            null,
                            false,
                            false,
                            it.userPackagesList
                        )
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Set synchronously before the posted hide, so navigation reaches observers
                    // before progress disappears.
                    uiEventLiveData.value = NavigateToEvent.ToPlayer(it.first, it.second)
                    uiEventLiveData.postValue(UiEvent.ProgressView(false))
                }, {
                    Timber.tag(simpleClassName).e(it)
                    // Errors already turned into events in onErrorResumeNext are only logged here.
                    uiEventLiveData.postValue(UiEvent.ProgressView(false))
                }))
    }

}
