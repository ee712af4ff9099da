/*
 * Turns an episode URL into a navigation event for the player, reporting every outcome through one
 * LiveData of EventVO. selectEpisode joins player info with purchase status into an EpisodeData,
 * runs a network-preference check, then maps the result into an ItemDetailViewModel and
 * MediaItemExtension pair sent as NavigateToEvent.ToPlayer. The network alert and the
 * visibility-error redirect send no such pair; instead they store mediaItem or itemDetail, which
 * observers read through the current getters after the event arrives. Each run is added to the
 * injected CompositeDisposable.
 */
package com.a3.sgt.redesign.ui.support.episode

import android.util.Pair
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper
import com.a3.sgt.redesign.mapper.shared.temp.TempMediaItemExtensionMapper
import com.a3.sgt.ui.model.EpisodeData
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.WifiUtils
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.data.error.VisibilityApiException
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class EpisodeSupportViewModel constructor(
    private val _compositeDisposable: CompositeDisposable,
    private val _loadVideoDetailsUseCase: LoadVideoDetailsUseCase,
    private val _playerUseCase: PlayerUseCase,
    private val _checkOnlyWifiUseCase: CheckOnlyWifiUseCase,
    private val _tempItemDetailViewModelMapper: TempItemDetailViewModelMapper,
    private val _tempMediaItemExtensionMapper: TempMediaItemExtensionMapper,
    private val _timeOutManager: TimeOutManager,
    private val _wifiUtils: WifiUtils,
    private val _purchasesUseCase: PurchasesUseCase
) : ViewModel(), EpisodeSupportInterface {

    /**
     * The single channel for progress, alert, navigation and error events; several postValue calls
     * made before the main thread runs keep only the last value.
     */
    private val uiEvents = MutableLiveData<EventVO>()
    /**
     * Only assigned in prepareOnlyWifiPlay and never reset here, so it may still hold a previous
     * episode.
     */
    private var mediaItem: MediaItemExtension? = null
    /**
     * Assigned by both the alert path and the visibility-error path; a later selectEpisode does
     * not clear it first.
     */
    private var itemDetail: ItemDetailViewModel? = null

    override fun selectEpisode(url: String) {
        // Set synchronously, so this must be called on the main thread. Later updates from the IO
        // chain use postValue, or are set on the main thread when two must both be delivered.
        uiEvents.value = UiEvent.ProgressView(true)

        // getPlayerInfo yields a pair whose first item becomes pageEpisode and second playerVideo,
        // and purchase status is fetched only after it succeeds.
        _compositeDisposable.add(_playerUseCase.getPlayerInfo(url)
            .flatMap { pair ->
                _purchasesUseCase.getPurchasesStatus()
                    .map { userPackagesList ->
                        EpisodeData(pair.first, pair.second, userPackagesList)
                    }
            }
            .flatMap { data ->
                _checkOnlyWifiUseCase.checkOnlyWifi(
                    _wifiUtils.observeWifiStatus(),
                    _wifiUtils.observeWifiPreferenceAlt()
                )
                    .map { onlyWifi: Boolean ->
                        if (!onlyWifi) {
                            // Playback is not allowed on this network: ask the user and drop the video
                            // Stores mediaItem and itemDetail before the alert is emitted, so
                            // whoever handles the alert can read them through the getters.
                            val alert = prepareOnlyWifiPlay(data)
                            // Hiding progress here is needed because this run ends without an
                            // item, and the success callback that hides it below never runs.
                            AndroidSchedulers.mainThread().scheduleDirect {
                                uiEvents.value = UiEvent.ProgressView(false)
                                uiEvents.value = alert
                            }
                            // Leaving out playerVideo makes the filter below drop this item, so
                            // the alert replaces the player navigation.
                            return@map EpisodeData(
                                pageEpisode = data.pageEpisode,
                                userPackagesList = data.userPackagesList
                            )
                        }
                        return@map data
                    }
            }
            .filter { it.playerVideo != null }
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is VisibilityApiException) {
                    // Runs only for VisibilityApiException, and the redirect is sent only when its
                    // page metrics are a PageEpisodeBO.
                    val pageMetrics = throwable.pageMetrics
                    if (pageMetrics is PageEpisodeBO) {
                        // Mapped without a player video, because none was obtained before the
                        // error.
                        itemDetail = _tempItemDetailViewModelMapper.toItemDetailViewModel(pageMetrics, null)
                        uiEvents.postValue(NavigateToEvent.ToEpisodeDetail(currentItemDetail))
                    }
                    // Rethrown after any redirect so the error callback logs it and hides
                    // progress.
                    return@onErrorResumeNext Observable.error<EpisodeData>(throwable)
                } else {
                    // checkUnauthorized decides the error kind: true triggers timeout handling and
                    // a TimeOut event, false a WS error; both then rethrow.
                    return@onErrorResumeNext _timeOutManager.checkUnauthorized(throwable)
                        .flatMap { exit: Boolean ->
                            if (exit) {
                                _timeOutManager.onTimeOut(null)
                                uiEvents.postValue(ErrorEvent.TimeOut())
                            } else {
                                uiEvents.postValue(ErrorEvent.WS())
                            }
                            Observable.error<EpisodeData>(throwable)
                        }
                }
            }
            .map { data ->
                Pair(
                    _tempItemDetailViewModelMapper.toItemDetailViewModel(
                        data.pageEpisode,
                        data.playerVideo
                    ),
                    _tempMediaItemExtensionMapper.toMediaItemExtension(
                        bo = data.playerVideo,
                        sectionId = null,
                        isStartOver = false,
                        showStartOverAbility = false,
                        sectionList = data.userPackagesList
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    uiEvents.value = NavigateToEvent.ToPlayer(
                        pair.first,
                        pair.second
                    )
                    // Posted rather than set, so it is queued behind the ToPlayer event already
                    // delivered and progress hides after navigation.
                    uiEvents.postValue(UiEvent.ProgressView(false))
                }, { t ->
                    Timber.tag(this@EpisodeSupportViewModel.simpleClassName).e(t)
                    // Covers every rethrown error from onErrorResumeNext, so progress is hidden
                    // whether a redirect, timeout or WS event was sent.
                    uiEvents.postValue(UiEvent.ProgressView(false))
                })
        )
    }

    /**
     * Uses the same mapping arguments as the success path but stores both results in fields
     * instead of emitting them, returning the alert for the caller to post.
     */
    private fun prepareOnlyWifiPlay(data: EpisodeData): EventVO {
        mediaItem = _tempMediaItemExtensionMapper.toMediaItemExtension(
            bo = data.playerVideo,
            sectionId = null,
            isStartOver = false,
            showStartOverAbility = false,
            sectionList = data.userPackagesList
        )
        itemDetail = _tempItemDetailViewModelMapper.toItemDetailViewModel(data.pageEpisode, data.playerVideo)
        return AlertEvent.OnlyWifiPlay()
    }

    override val eventLiveData: LiveData<EventVO>
        get() = uiEvents

    /**
     * Returns the item stored by the latest alert path, or null if none has run.
     */
    override val currentMediaExtension: MediaItemExtension?
        get() = mediaItem

    /**
     * Reflects whichever of the alert or visibility-error paths wrote last.
     */
    override val currentItemDetail: ItemDetailViewModel?
        get() = itemDetail
}
