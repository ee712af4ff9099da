/*
 * Loads one aggregator row for a fragment. loadRow fetches the row through DataManager, maps it
 * with AggregatorMapper, and hands both the raw row and the mapped model to the view. The fetch
 * runs on the io scheduler and results arrive on the main thread. Any failure ends in the view's
 * showError.
 */
package com.a3.sgt.redesign.ui.row.aggregator

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.model.AggregatorRowViewModel
import com.a3.sgt.ui.model.mapper.AggregatorMapper
import com.a3.sgt.ui.row.base.RowPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AggregatorRowPresenter constructor(dataManager: DataManager,
                                         disposable: CompositeDisposable,
                                         dataManagerError: DataManagerError,
                                         private val mAggregatorMapper: AggregatorMapper
) : RowPresenter<AggregatorRowMvpView>(dataManager, disposable, dataManagerError) {

    fun loadRow() {
        view?.showProgress()
        // Pairs the raw Row with its mapped model, because showRow needs the row's type and
        // hide-text flag alongside the items.
        disposables.add(dataManager.getRow(rowTitle)
                .map { row ->
                    Pair(row, mAggregatorMapper.mapRow(row))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { throwable : Throwable ->
                    handleError(throwable)
                            .flatMap{ if (it) executeWithLogoutCheck(null)
                                return@flatMap Observable.error<Pair<Row, AggregatorRowViewModel>>(throwable)
                            }
                }
                .subscribe({
                    // On success, showRow is called before hideProgress.
                    view?.showRow(it.first,it.second)
                    view?.hideProgress()
                }, { throwable ->
                    Timber.d(throwable)
                    view?.showError()
                }))
    }
}
