/*
 * Loads one row's items for the U7D list and passes the base presenter's callbacks on to the view.
 * loadRow combines the row request with channel resources and maps the items to ContentViewModels.
 * It delivers them to updateRowItems along with the caller's position. Errors go through
 * handleError and become an empty row; the subscription is kept in disposables. Each other
 * override forwards one callback to a single view method.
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
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class U7DRowListPresenter @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    mCheckOnlyWifiUseCase: CheckOnlyWifiUseCase,
    mLoadVideoDetailsUseCase: LoadVideoDetailsUseCase,
    wifiUtils: WifiUtils,
    private val contentViewMapper: ContentViewMapper
) : U7DBasePresenter<U7DRowListMvpView>(
    dataManager,
    disposable,
    dataManagerError,
    mCheckOnlyWifiUseCase,
    wifiUtils,
    mLoadVideoDetailsUseCase) {

    /**
     * The position is not used for loading; it is only returned with the result so the fragment
     * can find the matching view holder.
     */
    fun loadRow(itemsUrl: String, position: Int) {

        val rowObservable = dataManager.getRow(
            itemsUrl
        )

        val channelsObservable = dataManager.getChannelResources()

        // zip emits once both sources have emitted, pairing the row with its items mapped as
        // RECORDING pages. The vertical flag is true only for VERTICAL_FORMAT or VERTICAL_U7D
        // rows, and null itemRows map as an empty list.
        val apiResult =
            Observable.zip(
                rowObservable, channelsObservable,
                BiFunction { row: Row, channelResources ->
                    Pair(
                        row, contentViewMapper.itemsToContentViewModels(
                            row.itemRows ?: emptyList(),
                            channelResources, PageType.RECORDING,
                            (row.type == Row.RowType.VERTICAL_FORMAT || row.type == Row.RowType.VERTICAL_U7D)
                        )
                    )
                })

        // The requests run on the io scheduler and results are observed on the Android main
        // thread, where the view is touched.
        val observable = apiResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(Function { throwable: Throwable ->
                handleError(throwable)
                    .flatMap<Pair<Row, List<ContentViewModel>>> {
                        // When handleError emits true, a logout check runs first. In both cases a
                        // default Row with no items is emitted, so the view gets an empty row
                        // instead of an error.
                        itemList: Boolean ->
                        if (itemList) {
                            executeWithLogoutCheck(null)
                        }
                        Observable.just(
                            Pair(
                                Row(),
                                emptyList()
                            )
                        )
                    }
            })
        disposables.add(
            observable.subscribe(
                Consumer { t: Pair<Row, List<ContentViewModel>> ->
                    view?.updateRowItems(
                        t.first,
                        t.second,
                        position
                    )
                },
                Consumer { throwable: Throwable ->
                    Timber.d(throwable)
                    // If an error still reaches the subscriber, the view receives a null row with
                    // no items at the same position.
                    view?.updateRowItems(
                        null,
                        emptyList(),
                        position
                    )
                }
            )
        )
    }

    override fun showDetail(itemDetail: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        view?.showMediaItem(itemDetail, mediaItem)
    }

    override fun showPermissionError(isWifi: Boolean, message: String) {
        view?.showMessage(isWifi, message)
    }

    override fun showLoadedData(model: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        view?.openMediaItem(model, mediaItem)
    }

    override fun showVisibilityError(
        visibilityErrorType: DataManagerError.APIErrorType,
        formatId: String
    ) {
        view?.showError(visibilityErrorType, formatId)
    }

    /**
     * A general error here only tells the view that its dialog was dismissed.
     */
    override fun showError() {
        view?.onDialogDismissed()
    }
}
