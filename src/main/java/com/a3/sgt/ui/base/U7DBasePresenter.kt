/*
 * Loads a video's detail and media item through LoadVideoDetailsUseCase, consults a Wi-Fi-only
 * check, and hands the results to abstract view callbacks that subclasses implement.
 * loadVideoWithWifiCheck starts the path. The Wi-Fi listener then picks loadDetailData or
 * getDataForOnlyWifiVideo, and both share loadVideoDetails and its visibility-error callbacks.
 * Successful loads store the item view model and media item in fields that subclasses and callers
 * can read. Each Rx subscription is added to the inherited disposables container.
 */
package com.a3.sgt.ui.base

import android.util.Pair
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase
import com.a3.sgt.data.usecases.VisibilityErrorListener
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.row.base.RowPresenter
import com.a3.sgt.ui.util.WifiUtils
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Abstract presenter base class for U7D screens.
 *
 * Provides video loading with Wi-Fi-only gating, media item and
 * item view model storage, and visibility-error handling.
 *
 * @param <T> the MVP view type this presenter controls
 */
abstract class U7DBasePresenter<T : MvpView?>(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val mCheckOnlyWifiUseCase: CheckOnlyWifiUseCase,
    private val wifiUtils: WifiUtils,
    private val mLoadVideoDetailsUseCase: LoadVideoDetailsUseCase
) : RowPresenter<T>(dataManager, disposable, dataManagerError) {

    /** Media item obtained from the loaded video detail. */
    lateinit var mMediaItem: MediaItemExtension
        /**
         * Only setMediaItem writes this field. Reading it before a load has stored a non-null
         * media item throws UninitializedPropertyAccessException.
         */
        private set

    /** Item detail view model of the loaded video. */
    lateinit var mItemViewModel: ItemDetailViewModel
        /**
         * Written only through setItemViewModel, so the same rule about reading before
         * initialization applies.
         */
        private set

    private fun checkWifiAndLoad(v: String) {
        // The listener picks the path: onSuccess runs the full loadDetailData flow, and onNotWifi
        // runs the reduced getDataForOnlyWifiVideo flow. The Wi-Fi status stream and the Wi-Fi
        // preference stream are both passed to the use case.
        mCheckOnlyWifiUseCase.subscribeOnlyWifi(object : CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener {
            override fun onSuccess() {
                loadDetailData(v)
            }

            override fun onNotWifi() {
                getDataForOnlyWifiVideo(v)
            }
        }, wifiUtils.observeWifiStatus(), wifiUtils.observeWifiPreferenceAlt())
    }

    private fun getDataForOnlyWifiVideo(query: String) {
        Timber.i(" query getDataVideo: $query")
        // Unlike loadDetailData, this path runs no second Wi-Fi check. Any pair that carries a
        // media item is stored and sent straight to showLoadedData.
        disposables.add(loadVideoDetails(query)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .filter { it.second != null }
            .onErrorResumeNext(Function<Throwable, Observable<Pair<ItemDetailViewModel, MediaItemExtension>>> { throwable ->
                Timber.e(throwable)
                // handleError decides whether the error calls for logout. If it does,
                // executeWithLogoutCheck runs; otherwise showError runs. The original throwable is
                // re-emitted either way, so the final error consumer only logs it.
                handleError(throwable)
                    .flatMap { logout ->
                        if (logout) {
                            executeWithLogoutCheck(null)
                        } else
                            showError()
                        Observable.error<Pair<ItemDetailViewModel, MediaItemExtension>>(throwable)
                    }
            })
            .subscribe(Consumer({ loadedData ->
                if (loadedData != null) {
                    // Both components of an android.util.Pair are nullable platform types, so they
                    // are checked before being stored and cast.
                    if (loadedData.first != null && loadedData.second != null) {
                        setItemViewModel(loadedData.first)
                        setMediaItem(loadedData.second as MediaItemExtension)
                        showLoadedData(loadedData.first, loadedData.second as MediaItemExtension)
                    } else {
                        showError()
                    }
                }
            }), Consumer({ Timber.e(it) })))
    }

    /**
     * Wraps the use case with a listener that routes visibility errors to the view. Pairs without
     * a media item become an empty stream, so downstream operators only see pairs whose second is
     * non-null.
     */
    private fun loadVideoDetails(v: String): Observable<Pair<ItemDetailViewModel, MediaItemExtension>> {
        return mLoadVideoDetailsUseCase.getVideoDetails(v,
            null,
            object : VisibilityErrorListener {
                override fun onPermissionErrorAndItemDetailLoaded(
                    itemDetail: ItemDetailViewModel?,
                    type: DataManagerError.APIErrorType?,
                    visibilityErrorDetail: ApiVisibilityErrorDetail?
                ) {
                    Timber.e("loadVideo visibilityErrorType %s", type)
                    if (type != null) {
                        // REQUIRED_PAID goes to showPermissionError with paywall true and the
                        // requested string. Other error types need a loaded item detail to supply
                        // its formatId; without one they are only logged.
                        if (type == DataManagerError.VisibilityAPIError.REQUIRED_PAID)
                            showPermissionError(true, v)
                        else if (itemDetail != null)
                            showVisibilityError(type, itemDetail.formatId)
                    }
                }
            }).flatMap {
            pair ->
            if (pair.second != null)
                Observable.just(Pair<ItemDetailViewModel, MediaItemExtension>(pair.first, pair.second))
            else
                Observable.empty<Pair<ItemDetailViewModel, MediaItemExtension>>()
        }
    }

    /** Receives the loaded item and media item once the Wi-Fi check allows it. */
    abstract fun showDetail(
        itemDetailViewModel: ItemDetailViewModel,
        content: MediaItemExtension
    )

    /**
     * Called when the visibility error requires paid access.
     *
     * @param paywall whether the paywall applies
     * @param contentId the requested video url
     */
    abstract fun showPermissionError(paywall: Boolean, contentId: String)

    /** Displays an error state when the video data cannot be loaded. */
    abstract fun showError()

    /** Receives the loaded video data. */
    abstract fun showLoadedData(
        itemDetailViewModel: ItemDetailViewModel,
        content: MediaItemExtension
    )

    /**
     * Shows a visibility error for the given API error type and format ID.
     *
     * @param apiErrorType the type of visibility failure
     * @param formatId the identifier associated with the error
     */
    abstract fun showVisibilityError(apiErrorType: DataManagerError.APIErrorType, formatId: String)

    /**
     * Loads the detail, then calls checkOnlyWifi for each loaded pair. If the check emits true,
     * the pair passes through and showDetail receives it. If it emits false, the data is stored
     * and shown at once through showLoadedData, and a pair with a null second is emitted, which
     * the filter below drops.
     */
    fun loadDetailData(url: String) {
        Timber.i(" query loadDetailData: $url")
        disposables.add(loadVideoDetails(url)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .flatMap { loadedData ->
                mCheckOnlyWifiUseCase.checkOnlyWifi(wifiUtils.observeWifiStatus(), wifiUtils.observeWifiPreferenceAlt())
                    .map {
                        if (it) {
                            return@map Pair<ItemDetailViewModel, MediaItemExtension?>(loadedData.first, loadedData.second)
                        } else {
                            setItemViewModel(loadedData.first)
                            setMediaItem(loadedData.second)
                            showLoadedData(loadedData.first, loadedData.second)
                            return@map Pair<ItemDetailViewModel, MediaItemExtension?>(loadedData.first, null)
                        }
                    }
            }.filter {
                it?.second != null
            }
            .onErrorResumeNext(Function<Throwable, Observable<Pair<ItemDetailViewModel, MediaItemExtension?>>> { throwable ->
                Timber.e(throwable)
                // Errors here only trigger the logout check. showError is not called, and the
                // subscriber's error consumer logs the throwable.
                handleError(throwable)
                    .flatMap { logout ->
                        if (logout)
                            executeWithLogoutCheck(null)
                        Observable.error<Pair<ItemDetailViewModel, MediaItemExtension?>>(throwable)
                    }
            })
            .subscribe((Consumer<Pair<ItemDetailViewModel, MediaItemExtension?>> {
                if (it != null) {
                    val first = it.first
                    val second = it.second
                    if (first != null && second != null) {
                        showDetail(first, second)
                    } else {
                        showError()
                    }
                }
            }), Consumer { Timber.e(it) }))
    }

    /**
     * Entry point for callers; the Wi-Fi listener decides which loading path runs.
     */
    fun loadVideoWithWifiCheck(url: String) {
        checkWifiAndLoad(url)
    }

    /** Stores the media item when it is not null. */
    fun setMediaItem(mediaItem: MediaItemExtension?) {
        // A null argument leaves the previously stored media item unchanged.
        mediaItem?.let { this.mMediaItem = it }
    }

    private fun setItemViewModel(itemViewModel: ItemDetailViewModel?) {
        // The same null rule as setMediaItem applies to the item view model.
        itemViewModel?.let { this.mItemViewModel = it }
    }
}
