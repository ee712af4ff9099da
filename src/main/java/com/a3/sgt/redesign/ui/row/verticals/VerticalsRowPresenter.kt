/*
 * Loads one verticals row and sends it to the attached view. loadRow combines the row fetched with
 * rowTitle, which the fragment sets to the row URL, with the channel resources and maps both into
 * one view model. Errors first pass through the base handler, which may start a logout check, and
 * then reach the view as the error state.
 */
package com.a3.sgt.redesign.ui.row.verticals

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.model.mapper.VerticalsRowMapper
import com.a3.sgt.ui.row.base.RowPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class VerticalsRowPresenter @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val mVerticalsRowMapper: VerticalsRowMapper
) : RowPresenter<VerticalsRowMvpView>(dataManager, disposable, dataManagerError) {


    /**
     * Null until the fragment reports the type of a loaded row.
     */
    private var rowType: RowViewModel.RowViewModelType? = null

    fun setRowType(rowType: RowViewModel.RowViewModelType?) {
        this.rowType = rowType
    }

    fun loadRow() {
        view?.showProgress()
        // zip pairs one item from each source, so a failure in either source fails the whole load.
        disposables.add(
            Observable.zip(
                dataManager.getRow(rowTitle),
                dataManager.channelResources
            ) { row, channels ->
                mVerticalsRowMapper.toViewModel(row, channels)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { throwable: Throwable ->
                    // Let the base presenter inspect the error, then re-emit it
                    handleError(throwable)
                        .flatMap { logout ->
                            if (logout) {
                                // When the handler signals logout, the logout check runs; the
                                // original error is re-emitted either way, so the subscriber still
                                // shows the error.
                                executeWithLogoutCheck(null)
                            }
                            Observable.error(throwable)
                        }
                }
                .subscribe({ viewModel ->
                    view?.showVerticalsRow(viewModel)
                    view?.hideProgress()
                }, { throwable ->
                    Timber.d(throwable)
                    view?.showError()
                })
        )
    }

}
