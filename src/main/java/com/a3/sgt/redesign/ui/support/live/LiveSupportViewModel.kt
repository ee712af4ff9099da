/*
 * Loads a live channel's playable format and turns the outcome into UI events on one LiveData.
 * setup stores the channel parameters and subscribes to an only-Wi-Fi check, and when that check
 * succeeds it calls loadLive, which hands off to fetchLiveFormat. fetchLiveFormat shows progress,
 * requests the format from PrepareMediaItemUseCase, and emits a start-over choice, a player
 * navigation, a visibility error or a timeout. retryLoad repeats the request with the stored
 * values, and every subscription is added to the injected CompositeDisposable.
 */
package com.a3.sgt.redesign.ui.support.live

import android.text.TextUtils
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase
import com.a3.sgt.data.usecases.VisibilityErrorListenerLive
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.entity.event.OnClickEvent.OnItemRow.TagType
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.ui.model.LiveChannelViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.WifiUtils
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class LiveSupportViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _prepareMediaItemUseCase: PrepareMediaItemUseCase,
    private val _checkOnlyWifiUseCase: CheckOnlyWifiUseCase,
    private val _timeOutManager: TimeOutManager,
    private val _wifiUtils: WifiUtils
) : ViewModel(), LiveSupportInterface {

    /**
     * These fields are written only by setup and read by retryLoad and the Wi-Fi success callback;
     * startOver is true until setup runs.
     */
    private var liveId: String? = null
    private var itemId: String? = null
    private var hasAccess: Boolean = false
    private var startOver = true
    private var tagType: TagType? = null

    override fun getTagType(): TagType? {
        return tagType
    }

    /**
     * Runs only when both liveId and itemId are non-null, and reuses the hasAccess and startOver
     * stored by setup, not any values last passed to loadLive.
     */
    override fun retryLoad() {
        liveId?.let {
            itemId?.let {
                fetchLiveFormat(liveId.orEmpty(), hasAccess, startOver, itemId.orEmpty())
            }
        }
    }

    /**
     * Progress, alert, navigation and error events all share this one LiveData, so a later
     * setValue replaces a value that observers have not yet received.
     */
    private val uiEvents = MutableLiveData<EventVO>()

    override fun getUiEvents(): LiveData<EventVO> = uiEvents

    /**
     * Does nothing until setup has stored a non-null liveId and itemId; its arguments apply to
     * this request only and are not stored.
     */
    override fun loadLive(hasAccess: Boolean, startOver: Boolean) {
        liveId?.let {
            itemId?.let {
                fetchLiveFormat(liveId.orEmpty(), hasAccess, startOver, it)
            }
        }
    }

    private fun fetchLiveFormat(
        liveId: String?,
        hasAccess: Boolean,
        startOver: Boolean,
        itemId: String
    ) {
        // Progress is shown before the request and hidden in the success callback, whether or not
        // format data arrived, or in the error callback.
        uiEvents.setValue(UiEvent.ProgressView(true))

        // A visibility error from the use case becomes ErrorEvent.VisibilityForAddons, tagged with
        // this request's itemId.
        val visibilityErrorListenerLive = object : VisibilityErrorListenerLive {
            override fun onPermissionErrorAndItemDetailLoaded(
                itemDetailViewModel: LiveChannelViewModel,
                visibilityErrorType: DataManagerError.VisibilityAPIError,
                visibilityErrorDetail: ApiVisibilityErrorDetail?
            ) {
                uiEvents.setValue(ErrorEvent.VisibilityForAddons(visibilityErrorType, itemId))
            }
        }

        // No scheduler is applied to this Observable, and the setValue calls below must run on the
        // main thread, so the thread the callbacks run on depends on what getFormatLive returns.
        val formatLive = _prepareMediaItemUseCase.getFormatLive(
            liveId.orEmpty(),
            hasAccess,
            visibilityErrorListenerLive
        )

        // Reports a timeout when the error is one, then passes the error on
        val observable = formatLive
            .onErrorResumeNext(Function<Throwable, Observable<Pair<LiveChannelViewModel, MediaItemExtension>>> { throwable ->
                _timeOutManager.checkUnauthorized(throwable)
                    .flatMap { result ->
                        if (result) {
                            // When the error is a timeout, onTimeOut is called with null before
                            // TimeOut is posted. The original error is rethrown in every case, so
                            // the subscriber's error branch still hides progress.
                            _timeOutManager.onTimeOut(null)
                            uiEvents.postValue(ErrorEvent.TimeOut())
                        }
                        Observable.error<Pair<LiveChannelViewModel, MediaItemExtension>>(throwable)
                    }
            })

        val disposable = observable
            .subscribe(
                { pair: Pair<LiveChannelViewModel, MediaItemExtension> ->

                    val liveData = pair.first
                    val formatData = pair.second

                    // The second value of the pair can be null; in that case progress is hidden
                    // and no navigation or alert is sent.
                    if (formatData != null) {
                        // Offer start-over only when requested and the channel has a start-over URL
                        if (startOver && !TextUtils.isEmpty(liveData.urlVideoStartOver)) {
                            uiEvents.setValue(AlertEvent.StartOverOrLiveOptions(liveData, formatData))
                        } else {
                            // Reached when startOver is false or urlVideoStartOver is null or
                            // empty, for example a start-over request on a channel without a
                            // start-over URL.
                            uiEvents.setValue(NavigateToEvent.ToPlayerLive(liveData, formatData))
                        }
                        // Posted rather than set, so observers receive the alert or navigation
                        // event set just above before progress is hidden.
                        uiEvents.postValue(UiEvent.ProgressView(false))
                    } else {
                        uiEvents.postValue(UiEvent.ProgressView(false))
                    }
                }, {
                    Timber.e(it, simpleClassName)
                    // Set, not posted: errors arrive on the main thread, and a post here would
                    // replace a TimeOut event still pending from the error handler above.
                    uiEvents.setValue(UiEvent.ProgressView(false))
                }
            )

        // Added so this request can be disposed together with the other subscriptions held by the
        // shared CompositeDisposable.
        _compositeDisposable.add(disposable)
    }

    /**
     * Stores every parameter before the Wi-Fi check, because loading starts only from its
     * onSuccess callback, which reads these fields.
     */
    override fun setup(
        liveId: String?,
        hasAccess: Boolean,
        startOver: Boolean,
        itemId: String?,
        tagType: TagType?
    ) {
        this.liveId = liveId
        this.itemId = itemId
        this.hasAccess = hasAccess
        this.startOver = startOver
        this.tagType = tagType

        val checkOnlyWifiListener = object : CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener {
            override fun onNotWifi() {
                // In this branch nothing is fetched and progress is never shown.
                uiEvents.setValue(AlertEvent.OnlyWifiPlay())
            }

            override fun onSuccess() {
                // Reads the stored fields rather than setup's arguments, so a success that arrives
                // later uses the values from the most recent setup.
                loadLive(this@LiveSupportViewModel.hasAccess, this@LiveSupportViewModel.startOver)
            }
        }

        // The Wi-Fi status stream and the Wi-Fi preference stream are passed to the check, which
        // chooses which listener callback runs.
        _checkOnlyWifiUseCase.subscribeOnlyWifi(
            checkOnlyWifiListener,
            _wifiUtils.observeWifiStatus(),
            _wifiUtils.observeWifiPreferenceAlt()
        )

    }

    override fun getItemId(): String? {
        return itemId
    }
}
