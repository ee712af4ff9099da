/*
 * Builds player media items for live channels and videos, and saves download progress. The live
 * path zips the live format with the channel resources into a LiveChannelViewModel, picks a URL to
 * play, loads purchase packages, and then fetches and maps the player video through getPlayerLive.
 * The observables returned by checkIfHasStartOver, getFormatLive, getPlayerLive and
 * getPlayerMetadata subscribe on the io scheduler and deliver on the Android main thread.
 * getFormatLive turns every error into a placeholder item, after reporting visibility errors to
 * the listener. updateProgress writes a progress percentage into the download model before
 * persisting it under the current user profile's id.
 */
package com.a3.sgt.data.usecases

import android.util.Pair
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ChannelResource
import com.a3.sgt.data.model.LiveChannel
import com.a3.sgt.data.model.PlayerVideo
import com.a3.sgt.ui.model.DownloadViewModel
import com.a3.sgt.ui.model.LiveChannelViewModel
import com.a3.sgt.ui.model.mapper.LiveVideoLinksMapper
import com.a3.sgt.ui.model.mapper.PlayerMapper
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import com.velrilix.atresplayercore.usecase.usecase.CheckAtemeDisabledUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PrepareMediaItemUseCaseImpl @Inject constructor(
        private val _playerMapper: PlayerMapper,
        private val _dataManager: DataManager,
        private val _liveVideoLinksMapper: LiveVideoLinksMapper,
        private val _dataManagerError: DataManagerError,
        private val _checkAtemeDisabledUseCase: CheckAtemeDisabledUseCase) : PrepareMediaItemUseCase {

    companion object {
        /**
         * Passed as the second argument to setLiveChannelPageMetrics in checkIfHasStartOver.
         */
        private const val EMPTY = ""
    }

    /**
     * Check if a live has url start over
     *
     * @param urlLiveFullData urlLiveFullData
     * @return Observable<Boolean>
     */
    override fun checkIfHasStartOver(urlLiveFullData: String): Observable<Boolean> {
        // zip emits only once both sources have emitted, pairing their items in order, so an error
        // in either source fails the whole result.
        return Observable
                .zip(
                        _dataManager.getFormatLive(urlLiveFullData),
                        _dataManager.getChannelResources(),
                        BiFunction { formatLive: LiveChannel, channelResource: List<ChannelResource> ->
                            this._liveVideoLinksMapper.toViewModel(formatLive, channelResource)
                        }
                ).map { liveChannelViewModel: LiveChannelViewModel ->
                    LaunchHelper.setLiveChannelPageMetrics(liveChannelViewModel, EMPTY)
                    // The metrics call runs for each emitted channel before the flag is computed.
                    // The flag is true only when the start-over URL is neither null nor empty.
                    !liveChannelViewModel.urlVideoStartOver.isNullOrEmpty()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Get mediaItemExtension
     *
     * @return Observable<Pair<LiveChannelViewModel, MediaItemExtension>>
     */
    override fun getFormatLive(urlLiveFulldata: String, isStartOver: Boolean, live: VisibilityErrorListenerLive?)
            : Observable<Pair<LiveChannelViewModel, MediaItemExtension>> {
        // A single-slot holder lets onErrorReturn reach the view model captured inside flatMap. It
        // stays null if the error arrives before the zip emits, for example when getFormatLive or
        // getChannelResources fails.
        val apiLiveContainer: Array<LiveChannelViewModel?> = arrayOfNulls(1)
        return Observable
                .zip(
                        _dataManager.getFormatLive(urlLiveFulldata),
                        _dataManager.getChannelResources(),
                        BiFunction { format: LiveChannel, channelResources: MutableList<ChannelResource> ->
                            _liveVideoLinksMapper.toViewModel(format, channelResources)
                        })
                .flatMap { liveChannel: LiveChannelViewModel ->
                    apiLiveContainer[0] = liveChannel
                    // Start-over URL is tried only when requested; a null or empty start-over URL
                    // falls back to the regular live URL.
                    var urlToPlay: String? = null
                    // If the caller did not ask for start-over, the start-over URL is ignored even
                    // when one exists.
                    if (isStartOver) {
                        urlToPlay = liveChannel.urlVideoStartOver
                    }
                    if (urlToPlay.isNullOrEmpty()) {
                        urlToPlay = liveChannel.urlVideo
                    }
                    _dataManager.getPurchasePackages()
                            .flatMap { packagesList ->
                                val isStartOverAvailable = !(liveChannel.urlVideoStartOver.isNullOrEmpty())
                                // isStartOverAvailable comes from the channel and does not depend
                                // on the isStartOver request. For example, with isStartOver true
                                // and an empty start-over URL, urlVideo is played and
                                // isStartOverAvailable is false.
                                getPlayerLive(urlToPlay!!, urlLiveFulldata, isStartOver, isStartOverAvailable, packagesList)
                                        .map { mediaItemExtension -> Pair(liveChannel, mediaItemExtension) }
                            }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn { throwable ->
                    val apiVisibilityErrorDetailDataWrapper = _dataManagerError.getApiVisibilityError(throwable)
                    // The listener is notified only when the error maps to a visibility error and
                    // the channel had already loaded. An apiErrorType that is not a
                    // VisibilityAPIError is reported as INTERNAL_ERROR.
                    if (apiVisibilityErrorDetailDataWrapper != null && apiLiveContainer[0] != null) {
                        live?.onPermissionErrorAndItemDetailLoaded(apiLiveContainer[0]!!, apiVisibilityErrorDetailDataWrapper.apiErrorType as? DataManagerError.VisibilityAPIError
                                ?: DataManagerError.VisibilityAPIError.INTERNAL_ERROR, apiVisibilityErrorDetailDataWrapper.apiVisibilityErrorDetail)
                    }
                    // Errors never reach the subscriber: a placeholder item is built from an empty
                    // PlayerVideo, with no purchase packages.
                    val mediaInfo = _playerMapper.toMediaItemExtension(
                            PlayerVideo(),
                            urlLiveFulldata,
                            isStartOver,
                            !apiLiveContainer[0]?.urlVideoStartOver.isNullOrEmpty(),
                            false,
                            false,
                            null,
                            null)
                    // The first element of the pair is null when the failure happened before the
                    // channel view model was stored.
                    Pair(apiLiveContainer[0], mediaInfo)
                }
    }

    /**
     * Get MediaItemExtension observable for a live video
     *
     * @return Observable<MediaItemExtension>
     */
    override fun getPlayerLive(urlVideo: String, urlLiveFulldata: String, startOver: Boolean, isStartOverAvailable: Boolean, packagesList: List<PurchasesPackageBO>)
            : Observable<MediaItemExtension> {
        // The emitted Ateme flag is not used by the mapping. It only gates emission, so each
        // emission of observeAtemeDisabled produces one mapped item for the same video. The
        // trailing flatMap over Observable.just passes each item through unchanged.
        return _dataManager.getPlayerVideo(urlVideo)
                .flatMap { videoReceived: PlayerVideo ->
                    _checkAtemeDisabledUseCase.observeAtemeDisabled(false)
                            .map { disabledAteme: Boolean ->
                                _playerMapper.toMediaItemExtension(
                                        videoReceived,
                                        urlLiveFulldata,
                                        startOver,
                                        isStartOverAvailable,
                                        false,
                                        false,
                                        null,
                                        packagesList)
                            }
                            .flatMap { mediaInfo: MediaItemExtension -> Observable.just<MediaItemExtension>(mediaInfo) }
                }

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Get MediaItemExtension observable from the player metadata
     *
     * @return Observable<MediaItemExtension>
     */
    override fun getPlayerMetadata(urlVideo: String, urlLiveFulldata: String,
                                   startFromScratch: Boolean, isStartOverAvailable: Boolean,
                                   packagesList: List<PurchasesPackageBO>): Observable<MediaItemExtension> {
        // Same pipeline as getPlayerLive, except that it reads from getPlayerMetadata.
        // startFromScratch goes into the same mapper slot as startOver does there.
        return _dataManager.getPlayerMetadata(urlVideo)
                .flatMap { playerVideo: PlayerVideo ->
                    _checkAtemeDisabledUseCase.observeAtemeDisabled(false)
                            .map { disabledAteme: Boolean ->
                                _playerMapper.toMediaItemExtension(
                                        playerVideo,
                                        urlLiveFulldata,
                                        startFromScratch,
                                        isStartOverAvailable,
                                        false,
                                        false,
                                        null,
                                        packagesList)
                            }
                            .flatMap { mediaInfo: MediaItemExtension -> Observable.just<MediaItemExtension>(mediaInfo) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    /**
     * The progress is written into the model when this method is called, not when the observable
     * is subscribed. This means the change happens even if saving never runs. No schedulers are
     * set here, so the work runs on the subscriber's thread.
     */
    override fun updateProgress(downloadViewModel: DownloadViewModel, serverTime: Long): Observable<DownloadViewModel> {
        val progressPercentage = calculateRecoverPosition(downloadViewModel.mediaItemExtension.duration, serverTime)
        downloadViewModel.mediaItemExtension.mediaInfo.setProgress(progressPercentage)

        return _dataManager.getUserProfile()
                .flatMap { userProfile ->
                    Observable.fromCallable {
                        // fromCallable delays the save until subscription, and runs it once for
                        // each profile the user-profile observable emits.
                        _dataManager.saveDownloadPersistedData(userProfile.id, downloadViewModel)
                    }
                }.doOnError { throwable ->
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
    }

    /**
     * Converts a server position in milliseconds into a percentage of videoDuration, which is
     * treated as seconds. At 95 % or more the video counts as finished and the result resets to 0
     * so that playback restarts. For example, 300000 ms of a 600 s video gives 50, while 570000 ms
     * gives 95 and therefore returns 0.
     */
    private fun calculateRecoverPosition(videoDuration: Float, serverTime: Long): Float {
        val progressReadSec: Float = serverTime / 1000.0f
        // With a zero duration and a positive time, the division gives Infinity, which resets to
        // 0. If both are zero it gives NaN, which fails the comparison and is returned as is.
        val percent = progressReadSec / videoDuration * 100

        return if (percent >= 95) {
            0.0f
        } else {
            percent
        }
    }
}
