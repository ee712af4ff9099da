/*
 * Loads one row through RowManager for a NewArchitectureRowMvpView, working on the IO scheduler
 * and answering on the main thread.
 */
package com.a3.sgt.redesign.ui.row.newArchitecture

import android.annotation.SuppressLint
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowManager
import com.a3.sgt.ui.row.base.RowPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NewArchitectureRowPresenter(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val _rowManager: RowManager

) :
    RowPresenter<NewArchitectureRowMvpView>(dataManager, disposable, dataManagerError) {

    @SuppressLint("CheckResult")
    fun loadRows(position: Int, endUrl: String, recommended:Boolean) {
        view?.showProgress()
        // On success the row goes to showRow and then progress is hidden; a failure is logged at
        // debug level and becomes showError. Adding the subscription to disposables ties the
        // request to the presenter's lifetime.
        disposables.add(
            _rowManager.getRowSingle(rowItemPosition = position, endUrl, recommended)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                {
                    view?.showRow(it)
                    view?.hideProgress()
                },
                {
                    Timber.d(it)
                    view?.showError()
                }
            )

        )
    }
}
