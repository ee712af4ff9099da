/*
 * Loads one information row by zipping the row data with the channel resources, maps the pair to
 * an InfoRowViewModel and hands it to the view. The fragment sets rowTitle before calling loadRow.
 */
package com.a3.sgt.redesign.ui.row.information

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.model.InfoRowViewModel
import com.a3.sgt.ui.model.mapper.InfoRowMapper
import com.a3.sgt.ui.row.base.RowPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InfoRowPresenter(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val mInfoRowMapper: InfoRowMapper
) : RowPresenter<InfoRowMvpView>(dataManager, disposable, dataManagerError) {

    fun loadRow() {
        view?.showProgress()

        val dataObservable = dataManager.getRow(rowTitle)
        val imageObservable = dataManager.getChannelResources()
        // zip waits for one value from each source, and if either source fails the whole chain
        // fails.
        val test = Observable.zip(dataObservable, imageObservable, BiFunction { row: Row, resources ->
            mInfoRowMapper.map(row, resources)
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { throwable: Throwable ->
                handleError(throwable).flatMap { renovedToken: Boolean ->
                    if (renovedToken) {
                        executeWithLogoutCheck(null)
                    }
                    Observable.error<InfoRowViewModel>(throwable)
                }
            }

        disposables.add(
            test.subscribe(
                { infoRowViewModel: InfoRowViewModel? ->
                    view?.showInfoRow(infoRowViewModel)
                    view?.hideProgress()
                }
            ) { throwable: Throwable ->
                Timber.d(throwable)
                // Errors reach the view as a null row, which the fragment shows as its error
                // state.
                view?.showInfoRow(null)
                view?.hideProgress()
            }
        )
    }
}
