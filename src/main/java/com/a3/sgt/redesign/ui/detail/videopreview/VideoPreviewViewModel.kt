/*
 * Loads a video preview and reports each outcome as an EventVO on events for the screen to act on.
 * loadPreview runs one Rx chain on the io scheduler: it fetches player info, joins it with the
 * purchase status, maps both into a VideoPreviewForPlayer kept in player, then applies the Wi-Fi
 * check before emitting a navigation to the player. Failures become events in onErrorResumeNext.
 * Visibility errors go through postVisibilityError, which reads player, so player must be set
 * before that call.
 */
package com.a3.sgt.redesign.ui.detail.videopreview

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.detail.cw.VideoPreviewForPlayer
import com.a3.sgt.redesign.entity.detail.cw.VideoPreviewVO
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.mapper.detail.temp.TempVideoPreviewForPlayerMapper
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.model.EpisodeData
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.WifiUtils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.utils.Constants
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.data.error.VisibilityApiException
import com.velrilix.atresplayercore.data.error.VisibilityApiException.VisibilityAPIError
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VideoPreviewViewModel(
    private val disposables: CompositeDisposable,
    private val wifiUtils: WifiUtils,
    private val playerUseCase: PlayerUseCase,
    private val timeOutManager: TimeOutManager,
    private val checkOnlyWifiUseCase: CheckOnlyWifiUseCase,
    private val videoPreviewMapper: TempVideoPreviewForPlayerMapper,
    private val purchasesUseCase: PurchasesUseCase
) : ViewModel(), VideoPreviewInterface {

    /**
     * Set with value on the main thread and with postValue from the io scheduler; posted values
     * reach observers later, in posting order.
     */
    override val events = MutableLiveData<EventVO>()
    /**
     * Reset at each load start, then filled either by the mapping step or from the page metrics of
     * a visibility error, so purchase alerts can read its ids.
     */
    override var player: VideoPreviewForPlayer? = null

    /**
     * A null vo does nothing and shows no progress; because events.value is used, this must be
     * called on the main thread.
     */
    override fun loadPreview(vo: VideoPreviewVO?) {
        Timber.tag(simpleClassName)
            .d("IsFirstMinutes: " + vo?.isFirstMinutes)
        vo?.let { video ->
            val packages = ArrayList<PurchasesPackageBO>()
            // Clears the previous preview's data so a failed load cannot leave an older item for
            // postVisibilityError to read.
            player = null
            // Every path that ends the load hides this again: the Wi-Fi alert branch or either
            // subscribe callback.
            events.value = UiEvent.ProgressView(true)
            disposables.add(
                playerUseCase.getPlayerInfo(video.urlPreviewPage)
                    .flatMap { data ->
                        purchasesUseCase.getPurchasesStatus().map<EpisodeData> {
                            EpisodeData(data.first, data.second, it)
                        }
                    }
                    .flatMap { episodeData ->
                        createWifiCheck().map<Pair<ItemDetailViewModel, MediaItemExtension?>> { isOnlyWifi ->
                            val player = videoPreviewMapper.toVideoPreviewForPlayer(episodeData.pageEpisode, episodeData.playerVideo, episodeData.userPackagesList)
                            // Kept outside the chain so the error handler can map a player with
                            // the user's packages; it stays empty if the failure happens before
                            // this step.
                            packages.addAll(episodeData.userPackagesList)
                            this.player = player
                            // True keeps the media item so the pair reaches navigation; false
                            // hides progress, posts the Wi-Fi-only alert and returns a null media
                            // item.
                            if (isOnlyWifi) {
                                Pair(player.itemDetailViewModel, player.mediaItemExtension)
                            } else {
                                events.postValue(UiEvent.ProgressView(false))
                                events.postValue(AlertEvent.OnlyWifiPlay("PREVIEW"))
                                Pair(player.itemDetailViewModel, null)
                            }
                        }
                    }
                    // Playback blocked by the Wi-Fi-only setting yields no media item and is not forwarded
                    .filter { pair -> pair.second != null }
                    .onErrorResumeNext { e: Throwable ->
                        if (e is VisibilityApiException) {
                            (e.pageMetrics as? PageEpisodeBO)?.let { pageEpisode ->
                                player = videoPreviewMapper.toVideoPreviewForPlayer(
                                    pageEpisode, null, packages
                                )
                            }
                            // Runs after player is filled so REQUIRED_PAID can read its ids; if
                            // pageMetrics is not a PageEpisodeBO, player stays null and that case
                            // posts nothing.
                            postVisibilityError(e)
                            // Re-emitted so the subscribe error callback logs it and hides
                            // progress.
                            return@onErrorResumeNext Observable.error<Pair<ItemDetailViewModel, MediaItemExtension?>>(e)
                        }
                        // For other errors, a true value triggers time-out handling and a TimeOut
                        // event, while false posts a generic WS error; the original error is
                        // passed on either way.
                        timeOutManager.checkUnauthorized(e)
                            .flatMap { retry ->
                                if (retry) {
                                    timeOutManager.onTimeOut(null)
                                    events.postValue(ErrorEvent.TimeOut())
                                } else {
                                    events.postValue(ErrorEvent.WS())
                                }
                                Observable.error<Pair<ItemDetailViewModel, MediaItemExtension?>>(e)
                            }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { pair ->
                            events.value = NavigateToEvent.ToPlayer(pair.first, pair.second)
                            events.postValue(UiEvent.ProgressView(false))
                        },
                        {
                            Timber.tag(simpleClassName).e(it)
                            events.postValue(UiEvent.ProgressView(false))
                        }
                    )
            )
        }
    }

    /**
     * Combines the live Wi-Fi status with the stored Wi-Fi preference; loadPreview treats true as
     * playback allowed and false as blocked.
     */
    private fun createWifiCheck(): Observable<Boolean> {
        return checkOnlyWifiUseCase.checkOnlyWifi(
            wifiUtils.observeWifiStatus(),
            wifiUtils.observeWifiPreferenceAlt()
        )
    }

    /**
     * Maps each visibility error to one event: login, purchase options, a dialog by type, or a
     * generic WS error for any other value.
     */
    private fun postVisibilityError(e: VisibilityApiException) {
        Timber.tag(simpleClassName).d(e.error.toString())
        when (e.error) {
            VisibilityAPIError.ERROR_REGISTERED -> events.postValue(NavigateToEvent.ToLogin())
            VisibilityAPIError.REQUIRED_PAID -> {
                // Posts nothing when no player data was mapped, since the purchase alert needs its
                // format and content ids.
                player?.itemDetailViewModel?.let { model ->
                    events.postValue(
                        AlertEvent.NeedPurchaseOptions(
                            AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
                            model.formatId,
                            model.contentId,
                            FunnelConstants.AccessPointValue.FIRST_MINUTES,
                            Constants.LoginNavigationOrigin.EPISODE,
                            null,
                            0,
                            false
                        )
                    )
                }
            }
            VisibilityAPIError.ERROR_GEOBLOQUED -> events.postValue(AlertEvent.GenericDialog(GenericDialogFragment.DialogType.GEO_BLOCKING_ALERT))
            VisibilityAPIError.NOT_AVAILABLE -> events.postValue(AlertEvent.GenericDialog(GenericDialogFragment.DialogType.NOT_AVAILABLE_ALERT))
            VisibilityAPIError.INTERNATIONAL_VPN_ERROR -> events.postValue(AlertEvent.GenericDialog(GenericDialogFragment.DialogType.INTERNATIONAL_VPN_ERROR))

            else -> events.postValue(ErrorEvent.WS())
        }
    }
}
