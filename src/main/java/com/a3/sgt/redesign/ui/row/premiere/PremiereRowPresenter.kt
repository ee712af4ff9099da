/*
 * Loads the premiere row by pairing the row data with channel resources and mapping them into a
 * PremiereRowViewModel for the view. The work runs on the io scheduler and results arrive on the
 * main thread. Errors pass through the base class's handleError before reaching the view as
 * showError.
 */
package com.a3.sgt.redesign.ui.row.premiere

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.model.PremiereRowViewModel
import com.a3.sgt.ui.model.mapper.PremiereMapper
import com.a3.sgt.ui.row.base.RowPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PremiereRowPresenter(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val mPremiereMapper: PremiereMapper
) : RowPresenter<PremiereRowMvpView>(dataManager, disposable, dataManagerError) {

    /**
     * Load Premiere Row.
     */
    fun loadRow() {
        // Progress shows first and is hidden on both the success path and the error path.
        view?.showProgress()

        val rowItemsPremiere = dataManager.getRow(rowTitle)
        val getChannelsPremiere = dataManager.channelResources

        // zip pairs the first emission of each source, so both must emit before the mapper runs,
        // and an error from either one fails the whole load.
        val loadRow: Observable<PremiereRowViewModel> = Observable.zip(
            rowItemsPremiere,
            getChannelsPremiere,
            BiFunction { row: Row, resources ->
                mPremiereMapper.toViewModel(row, resources)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(Function { throwable: Throwable ->
                handleError(throwable)
                    .flatMap { handled: Boolean ->
                        if (handled) {
                            // A logout check also runs when handleError reports the error as
                            // handled.
                            executeWithLogoutCheck(null)
                        }
                        // Either way the original error is re-emitted, so the subscriber hides
                        // progress and shows the error.
                        Observable.error<PremiereRowViewModel>(throwable)
                    }
            })

        // Keeping the subscription in the shared CompositeDisposable lets it be disposed together
        // with the others.
        disposables.add(
            loadRow.subscribe(
                { PremiereRowViewModel: PremiereRowViewModel ->
                    view?.showRow(PremiereRowViewModel)
                    view?.hideProgress()
                },
                { throwable: Throwable ->
                    Timber.d(throwable)
                    view?.hideProgress()
                    view?.showError()
                }
            )
        )
    }
}
