/*
 * Loads one ranking row for the presenter's row title, pairs it with the channel resources, maps
 * both into a view model off the main thread, and gives the row and its view model to the attached
 * view. On failure, the base presenter's error handling runs first, and then the view shows its
 * error state.
 */
package com.a3.sgt.redesign.ui.row.ranking

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.model.RankingRowViewModel
import com.a3.sgt.ui.model.mapper.RankingMapper
import com.a3.sgt.ui.row.base.RowPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RankingRowPresenter(dataManager: DataManager, disposable: CompositeDisposable,
                          dataManagerError: DataManagerError, private val mRankingMapper: RankingMapper) :
    RowPresenter<RankingRowMvpView>(dataManager, disposable, dataManagerError) {

    fun loadRanking() {
        view?.showProgress()

        // Zip pairs the nth emission of each source, so nothing reaches the view until both the
        // row and the channel resources have emitted. The pair keeps the raw row next to its
        // mapped view model because showRows needs both.
        disposables.add(
            Observable.zip(
                dataManager.getRow(rowTitle),
                dataManager.channelResources
            ) { row, channelResources ->
                Pair(row, mRankingMapper.toViewModel(row, channelResources))
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                // Let the base presenter handle the error first, then pass the error on
                .onErrorResumeNext { e: Throwable -> handleError(e).flatMap { shouldRetry ->
                        if (shouldRetry) {
                            // This runs only when handleError emits true. The outcome of the
                            // logout check does not replace the error that follows.
                            executeWithLogoutCheck(null)
                        }
                        // The original error is re-emitted whatever handleError decided, so the
                        // subscriber's error branch still logs it and shows the error state.
                        Observable.error<Pair<Row, RankingRowViewModel>>(e)
                    }
                }
                .subscribe({
                    view?.showRows(it.first, it.second)
                    view?.hideProgress()
                }, {
                    Timber.d(it)
                    view?.showError()
                })
        )
    }
}
