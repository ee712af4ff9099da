/*
 * Decides whether the stored CW episode may play under the Wi-Fi-only rule. loadEpisode shows
 * progress, then subscribes to a stream that the use case builds from the Wi-Fi status and the
 * Wi-Fi preference. Each Boolean that stream emits becomes either a ToPlayer navigation event or
 * an OnlyWifiPlay alert, followed by hiding progress. A stream error instead becomes a WS error
 * event. setEpisode must be called before a result arrives, or ToPlayer carries nulls.
 */
package com.a3.sgt.redesign.ui.detail.episode.cw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeVO
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.WifiUtils
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CWEpisodeViewModel(
    _compositeDisposable: CompositeDisposable,
    _checkOnlyWifiUseCase: CheckOnlyWifiUseCase,
    _wifiUtils: WifiUtils,
) : ViewModel(), CWEpisodeInterface {

    private val disposables = _compositeDisposable
    private val onlyWifiUseCase = _checkOnlyWifiUseCase
    private val wifiUtils = _wifiUtils

    private val events = MutableLiveData<EventVO>()

    /**
     * Read when a Wi-Fi result arrives, not when loadEpisode is called, so a later setEpisode
     * changes what is sent.
     */
    private var episode: CWEpisodeVO? = null

    private fun observeWifiStatus(): Observable<Boolean> =
        onlyWifiUseCase.checkOnlyWifi(
            wifiUtils.observeWifiStatus(),
            wifiUtils.observeWifiPreferenceAlt()
        )

    private fun onWifiStatus(wifiEnabled: Boolean) {
        emitPlaybackEvent(
            wifiEnabled,
            episode?.itemDetailViewModel,
            episode?.mediaItemExtension
        )

        // postValue is queued to the main thread, so observers receive the progress hide after the
        // event set just above.
        events.postValue(UiEvent.ProgressView(false))
    }

    private fun onWifiError(e: Throwable) {
        Timber.tag(simpleClassName).e(e)

        // setValue is allowed here because observeOn delivers errors on the main thread.
        events.value = ErrorEvent.WS()
        events.postValue(UiEvent.ProgressView(false))
    }

    private fun emitPlaybackEvent(
        canPlay: Boolean,
        model: ItemDetailViewModel?,
        mediaItemExtension: MediaItemExtension?
    ) {
        // With no episode set, ToPlayer gets a null model and extension.
        events.value = when (canPlay) {
            true -> NavigateToEvent.ToPlayer(model, mediaItemExtension)
            else -> AlertEvent.OnlyWifiPlay("EPISODE")
        }
    }

    override fun getEpisode(): CWEpisodeVO? = this.episode

    override fun setEpisode(cwEpisodeVO: CWEpisodeVO) {
        this.episode = cwEpisodeVO
    }

    override val uiEvents: LiveData<EventVO>
        get() = events

    override fun loadEpisode() {
        events.value = UiEvent.ProgressView(true)

        // Each call adds a new subscription; subscribeOn runs the upstream on the io scheduler,
        // and observeOn brings results back to the main thread.
        disposables.add(observeWifiStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { wifiEnabled -> onWifiStatus(wifiEnabled) },
                { throwable: Throwable -> onWifiError(throwable) }
            ))
    }
}
