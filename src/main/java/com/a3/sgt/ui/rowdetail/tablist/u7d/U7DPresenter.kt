/*
 * Loads pages of a seven-day row and forwards results from its base presenter's video flow to the
 * U7DMvpView. loadRowPage pairs a sorted row page with the channel resources and maps the items to
 * recording ContentViewModels off the main thread. It then delivers them on the main thread. Each
 * override casts the attached view and forwards to one view method, and does nothing while no view
 * is attached.
 */
package com.a3.sgt.ui.rowdetail.tablist.u7d

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.PageInfo
import com.a3.sgt.data.model.PageType
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase
import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.base.U7DBasePresenter
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.mapper.ContentViewMapper
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.WifiUtils
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter class for U7DFragment.
 */
class U7DPresenter constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    mCheckOnlyWifiUseCase: CheckOnlyWifiUseCase,
    mLoadVideoDetailsUseCase: LoadVideoDetailsUseCase,
    wifiUtils: WifiUtils,
    private val contentViewMapper: ContentViewMapper
) : U7DBasePresenter<U7DMvpView>(
    dataManager, disposable, dataManagerError, mCheckOnlyWifiUseCase, wifiUtils, mLoadVideoDetailsUseCase
) {

    fun loadRowPage(href: String, sortBy: String, page: Int, limit: Int) {
        // Set inside the zip function and read in onNext; the zip function runs before its result
        // reaches the subscriber, so the value is already set there.
        var pageInfo: PageInfo? = null

        // zip waits for one value from each source, and an error from either one goes to the error
        // branch, which calls onLoadError.
        val observable = Observable.zip(
            dataManager.getRowSorted(href, sortBy, page, limit),
            dataManager.getChannelResources(),
            { rowSorted, channelResources ->
                pageInfo = rowSorted.pageInfo
                contentViewMapper.itemsToContentViewModels(
                    rowSorted.itemRows,
                    channelResources,
                    PageType.RECORDING,
                    false
                )
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())


        // The subscription is kept in disposables so it can be disposed together with the
        // presenter's other subscriptions.
        disposables.add(observable.subscribe({
            val view: U7DMvpView? = view as U7DMvpView?
            view?.showRows(it, pageInfo)
        }, {
            val view: U7DMvpView? = view as U7DMvpView?
            view?.onLoadError()
        }))
    }

    override fun showDetail(
        itemDetail: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        val view: U7DMvpView? = view as U7DMvpView?
        view?.showMediaItem(itemDetail, mediaItem)
    }

    override fun showPermissionError(
        isUserSubscribed: Boolean,
        url: String
    ) {
        val view: U7DMvpView? = view as U7DMvpView?
        view?.showMessage(isUserSubscribed, url)
    }

    override fun showLoadedData(
        cloudItemDetail: ItemDetailViewModel,
        mediaItem: MediaItemExtension
    ) {
        val view: U7DMvpView? = view as U7DMvpView?
        view?.openMediaItem(cloudItemDetail, mediaItem)
    }

    /**
     * The error type and format id reach the view unchanged.
     */
    override fun showVisibilityError(visibilityErrorType: DataManagerError.APIErrorType, formatId: String) {
        val view: U7DMvpView? = view as U7DMvpView?
        view?.showError(visibilityErrorType, formatId)
    }

    override fun showError() {
        // A generic error only dismisses the dialog on the view and shows nothing else.
        val view: MvpView? = view as U7DMvpView?
        view?.onDialogDismissed()
    }
}
