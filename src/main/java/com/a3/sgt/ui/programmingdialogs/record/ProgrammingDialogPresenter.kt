/*
 * Decides how a live channel chosen in a programming dialog gets played, driving a view that
 * implements ProgrammingMvpView. An access request first combines the logged-in and premium flags,
 * then applies the Wi-Fi-only rule, then loads the live format. The result goes to the view, which
 * plays the channel, offers start-over or shows an error. A separate entry point reads the
 * start-over preference and picks between playStartOver and playChannel. All Rx work is added to
 * the shared disposables and reports back on the main thread, and every view call is null-guarded,
 * so a detached view receives nothing.
 */
package com.a3.sgt.ui.programmingdialogs.record

import android.util.Pair
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase
import com.a3.sgt.data.usecases.VisibilityErrorListenerLive
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.LiveChannelViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.WifiUtils
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class ProgrammingDialogPresenter<T : ProgrammingMvpView> protected constructor(
    dataManager: DataManager,
    disposables: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val prepareMediaItemUseCase: PrepareMediaItemUseCase,
    private val checkOnlyWifiUseCase: CheckOnlyWifiUseCase,
    private val wifiUtils: WifiUtils
) : BasePresenter<T>(dataManager, disposables, dataManagerError) {
    /**
     * If reading the preference fails, the error handler falls back to live playback with
     * playFromStart true.
     */
    fun checkStartoverPreference(
        liveChannelViewModel: LiveChannelViewModel?,
        mediaItemExtension: MediaItemExtension?
    ) {
        disposables.add(
            dataManager
                .loadStartoverPreference()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { playLiveDirectly: Boolean? ->
                        view?.let {
                            // A false preference with a non-empty start-over URL calls
                            // playStartOver. A false preference with a null or empty URL, or a
                            // true preference, calls playChannel with playFromStart true.
                            if (!playLiveDirectly!!) {
                                if (!liveChannelViewModel?.urlVideoStartOver.isNullOrEmpty()) {
                                    it.playStartOver(
                                        liveChannelViewModel,
                                        mediaItemExtension
                                    )
                                } else {
                                    it.playChannel(
                                        liveChannelViewModel,
                                        mediaItemExtension,
                                        true
                                    )
                                }
                            } else {
                                it.playChannel(liveChannelViewModel, mediaItemExtension, true)
                            }
                        }
                    }) { view?.playChannel(liveChannelViewModel, mediaItemExtension, true) }
        )
    }

    /**
     * Shows the loading overlay, then pairs one emission from each flag stream. A logged-out user
     * throws UserLoggedRequiredException, which reaches the error branch as onAccessResult(false,
     * ...). For a logged-in user, the premium flag alone becomes hasAccess.
     */
    private fun checkUserAccess(programmingUrlTitleImageId: String?, channelId: String) {
        view?.showLoadingOverlay()
        disposables.add(
            Observable.zip(
                dataManager.isUserLogged(),
                dataManager.isUserPremium()
            ) { isLogged, isPremium ->
                when {
                    !isLogged -> {
                        throw DataManagerError.UserLoggedRequiredException()
                    }
                    isPremium -> {
                        isPremium
                    }
                    else -> {
                        isPremium
                    }
                }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { hasAccess ->
                        if (hasAccess) {
                            // Access leads into the Wi-Fi gate with both playFromStart and the
                            // start-over dialog turned off.
                            checkWifiAndPlay(programmingUrlTitleImageId, false, false, channelId)
                        } else {
                            view?.onAccessResult(true, programmingUrlTitleImageId)
                        }
                    }) { view?.onAccessResult(false, programmingUrlTitleImageId) }
        )
    }

    /**
     * Passes the use case live streams for Wi-Fi status and the Wi-Fi preference. onSuccess loads
     * the format only while a view is attached, and onNotWifi shows the Wi-Fi-only dialog instead.
     */
    fun checkWifiAndPlay(
        programmingUrlTitleImageId: String?,
        fromStart: Boolean,
        showInitStartOverDialog: Boolean,
        channelId: String
    ) {
        checkOnlyWifiUseCase.subscribeOnlyWifi(
            object : CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener {
                override fun onSuccess() {
                    view?.let {
                        loadLiveFormat(
                            programmingUrlTitleImageId,
                            fromStart,
                            showInitStartOverDialog,
                            channelId
                        )
                    }
                }

                override fun onNotWifi() {
                    view?.showWifiOnlyDialog()
                }
            },
            wifiUtils.observeWifiStatus(),
            wifiUtils.observeWifiPreferenceAlt()
        )
    }

    /**
     * Shows the overlay and requests the live format, passing an empty string when the id is null.
     */
    fun loadLiveFormat(
        programmingUrlTitleImageId: String?,
        playFromStart: Boolean,
        showInitStartOverDialog: Boolean,
        channelId: String
    ) {
        view?.showLoadingOverlay()
        disposables.add(
            prepareMediaItemUseCase
                .getFormatLive(programmingUrlTitleImageId ?: "", playFromStart,
                    object : VisibilityErrorListenerLive {
                        // A visibility error shows the error dialog with channelId as its id
                        // argument rather than the programming id.
                        override fun onPermissionErrorAndItemDetailLoaded(
                            itemDetailViewModel: LiveChannelViewModel,
                            visibilityErrorType: DataManagerError.VisibilityAPIError,
                            errorDetail: ApiVisibilityErrorDetail?
                        ) {
                            view?.showErrorDialog(visibilityErrorType, channelId)
                        }
                    })
                .onErrorResumeNext { error: Throwable ->
                    handleError(error)
                        .flatMap { needToLogout ->
                            if (needToLogout) {
                                executeWithLogoutCheck(null)
                                Observable
                                    .error(error)
                            } else {
                                Observable
                                    .error(error)
                            }
                        }
                }
                .subscribe({
                    // Each emission pairs the channel view model with a nullable media extension.
                    val channelViewModel = it.first
                    val mediaExtension = it.second

                    if (mediaExtension != null) {
                        view?.hideLoadingOverlay()
                        // With an extension, the start-over offer appears only when the caller
                        // asked for it and the channel has a start-over URL. For example,
                        // showInitStartOverDialog true with an empty URL falls through to
                        // playChannel with playFromStart true, ignoring the caller's
                        // playFromStart.
                        if (showInitStartOverDialog && !channelViewModel.urlVideoStartOver.isNullOrEmpty()) {
                            view?.showStartOverOption(channelViewModel, mediaExtension)
                        } else {
                            view?.playChannel(channelViewModel, mediaExtension, true)
                        }
                    } else {
                        // Without an extension, the view still receives the pair together with the
                        // caller's playFromStart, and the overlay is hidden afterwards.
                        view?.playChannel(it.first, it.second, playFromStart)
                        view?.hideLoadingOverlay()
                    }
                }, {
                    Timber.e(it, TAG)
                    view?.hideLoadingOverlay()
                }))
    }

    /**
     * Goes straight to the format load, skipping both the access check and the Wi-Fi gate.
     */
    fun playLiveChannel(
        programmingUrlTitleImageId: String?,
        playFromStart: Boolean,
        showInitStartOverDialog: Boolean,
        channelId: String
    ) {
        loadLiveFormat(
            programmingUrlTitleImageId,
            playFromStart,
            showInitStartOverDialog,
            channelId
        )
    }

    /**
     * Check access before switch to player
     *
     * @param programmingUrlTitleImageId Video id that will be checked if is allowed
     * user.
     */
    fun requestUserAccess(programmingUrlTitleImageId: String?, channelId: String) {
        // Starts the full chain: access check, Wi-Fi gate, then format load.
        checkUserAccess(programmingUrlTitleImageId, channelId)
    }

    /**
     * Show the selected programming item
     *
     * @param contentViewModel selected programming live item
     */
    fun onProgrammingItemClick(contentViewModel: ContentViewModel) {
        Timber.d("$TAG onProgrammingClick: $contentViewModel")
        view?.showProgramming(contentViewModel)
    }

    companion object {
        /**
         * Used as the label for the debug and error log lines in this presenter.
         */
        private val TAG = ProgrammingDialogPresenter::class.java.simpleName
    }
}
