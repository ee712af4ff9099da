/*
 * Loads one section row and its format view models and hands them to the MVP view. loadRows
 * records the request URL and sort type, zips the row request with the channel resources, and maps
 * both into format view models on an io thread before delivering them on the main thread. On
 * failure, handleError decides whether to re-run the same load through executeWithLogoutCheck or
 * to show empty rows and an error. getSortedUrl reads the state stored by the last loadRows call,
 * so it reflects only that call.
 */
package com.a3.sgt.ui.section.sectionrowlist

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.model.FormatViewModel
import com.a3.sgt.ui.model.mapper.FormatMapper
import com.a3.sgt.ui.row.base.RowPresenter
import com.a3.sgt.ui.util.metrics.RecommendedUtils
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import timber.log.Timber

/**
 * Presenter of row list
 */
class SectionRowListPresenter(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val mFormatMapper: FormatMapper,
    private val connectionUseCase: ConnectionUseCase
) : RowPresenter<SectionRowListFragmentMvp>(dataManager, disposable, dataManagerError) {

    private var sortType: String? = null

    private var url: String? = null

    private fun withRecommendation(url: String?): String? =
        RecommendedUtils.buildRecommendedUrl(
            url,
            connectionUseCase.isConnected
        )

    fun loadRows(url: String?, sortedType: String?, page: Int, numberRows: Int, recommendation: Boolean) {
        view?.showLoadingOverlay()
        this.url = if (recommendation) withRecommendation(url) else url
        sortType = sortedType
        // With recommendation on, the request gets a null sort type, yet sortType is still stored,
        // so getSortedUrl will append it.
        disposables.add(
            Observable.zip(
                dataManager.getRowSorted(this.url, if (recommendation) null else sortedType, page, numberRows)
                    .map { row: Row -> row },
                dataManager.channelResources,
                BiFunction { row: Row, channels ->
                    Pair(row, mFormatMapper.toFormatViewModelsForRow(row, channels))
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { error: Throwable ->
                    handleError(error).flatMap { isConnected: Boolean ->
                        if (isConnected) {
                            executeWithLogoutCheck(Completable.fromRunnable {
                                // The original url argument is passed, not this.url, so the
                                // recommendation URL is rebuilt rather than applied twice.
                                loadRows(url, sortedType, page, numberRows, recommendation)
                            })
                        } else {
                            view?.showRows(null, null)
                            view?.showError()
                        }
                        // The error is always re-emitted after handling, so the subscriber's error
                        // branch still hides the overlay and logs it.
                        Observable.error<Pair<Row, List<FormatViewModel>>>(error)
                    }
                }
                .subscribe({
                    view?.hideLoadingOverlay()
                    view?.showRows(it.first, it.second)
                }, {
                    view?.hideLoadingOverlay()
                    Timber.e(it)
                })
        )
    }

    fun getSortedUrl(): String? {
        // For url "a?x=1" and sortType "date" this yields "a?x=1&sortType=date"; a null sortType
        // returns url unchanged.
        return sortType?.run { "$url&sortType=$this" } ?: url
    }

}
