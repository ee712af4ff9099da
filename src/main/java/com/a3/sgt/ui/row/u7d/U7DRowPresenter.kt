/*
 * Loads one U7D row and relays the base presenter's callbacks to the attached view. loadRows
 * combines the row request with the channel resources, maps the row's items into content view
 * models and hands both to the view. Errors pass through the base presenter's handleError before
 * the view is told. The other overrides only forward shared base results (detail, permission and
 * visibility errors) to view methods, and each call does nothing while the view is null.
 */
package com.a3.sgt.ui.row.u7d

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.model.Row
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase
import com.a3.sgt.ui.base.U7DBasePresenter
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.mapper.ContentViewMapper
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.WifiUtils
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class U7DRowPresenter(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    mCheckOnlyWifiUseCase: CheckOnlyWifiUseCase,
    mLoadVideoDetailsUseCase: LoadVideoDetailsUseCase,
    wifiUtils: WifiUtils,
    private val contentViewMapper: ContentViewMapper
) : U7DBasePresenter<U7DRowMvpView>(dataManager, disposable, dataManagerError,
    mCheckOnlyWifiUseCase, wifiUtils, mLoadVideoDetailsUseCase) {

    /**
     * showPremium goes straight to the mapper, so each load decides whether premium items are
     * mapped. Every call adds a new subscription to disposables.
     */
    fun loadRows(showPremium: Boolean) {
        view?.showProgress()
        val rowResponse = dataManager.getRow(rowTitle)
        val response = dataManager.channelResources

        // zip emits a pair only once both sources have produced a value. subscribeOn puts the
        // upstream work on the io scheduler wherever it sits in the chain, while observeOn
        // delivers results and errors on the main thread.
        disposables.add(
            Observable.zip(
                rowResponse, response,
                BiFunction { row: Row, contentRow ->
                    Pair(
                        row,
                        contentViewMapper.itemsToContentViewModels(
                            row.itemRows,
                            contentRow,
                            PageType.RECORDING,
                            showPremium
                        )
                    )
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { throwable: Throwable ->
                    handleError(throwable).flatMap { shouldRetriggerVisibility: Boolean ->
                        if (shouldRetriggerVisibility) {
                            // When handleError returns true, the logout check runs before the
                            // error is emitted again.
                            executeWithLogoutCheck(null)
                        }
                        // The original throwable is always emitted again, so the subscriber's
                        // error branch still runs and the view shows its error.
                        Observable.error<Pair<Row, List<ContentViewModel>>>(throwable)
                    }
                }
                .subscribe({ result ->
                    view?.showRowItems(result.first, result.second)
                    view?.hideProgress()
                }, { throwable ->
                    Timber.d(throwable)
                    view?.showError()
                })
        )
    }

    override fun showDetail(
        itemDetail: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        view?.showMediaItem(itemDetail, mediaItem)
    }

    override fun showPermissionError(isLoginError: Boolean, videoId: String) {
        view?.showMessage(isLoginError, videoId)
    }

    override fun showLoadedData(
        itemDetailViewModel: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        view?.openMediaItem(itemDetailViewModel, mediaItem)
    }

    override fun showVisibilityError(
        visibilityErrorType: DataManagerError.APIErrorType,
        formatId: String
    ) {
        view?.showError(visibilityErrorType, formatId)
    }

    /**
     * The base presenter's plain error reaches the view as onDialogDismissed, not as showError.
     */
    override fun showError() {
        view?.onDialogDismissed()
    }
}
