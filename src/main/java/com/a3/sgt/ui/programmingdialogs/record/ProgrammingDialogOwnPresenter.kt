/*
 * Decides whether live content offers start-over. checkStartOver passes the model's liveUrl to
 * PrepareMediaItemUseCase.checkIfHasStartOver and reports the outcome through showProgramState on
 * the attached view. The subscription is kept in disposables. If no view is attached when the
 * result arrives, the outcome is dropped.
 */
package com.a3.sgt.ui.programmingdialogs.record

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.model.ContentViewModel
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ProgrammingDialogOwnPresenter(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val mPrepareMediaItemUseCase: PrepareMediaItemUseCase,
) : BasePresenter<ProgrammingDialogOwnMvp>(dataManager, disposable, dataManagerError) {

    fun checkStartOver(contentViewModel: ContentViewModel) {
        // liveUrl is passed to the use case as its asset name.
        val assetName = contentViewModel.liveUrl
        disposables.add(
            mPrepareMediaItemUseCase.checkIfHasStartOver(assetName)
                .subscribe(
                    { liveWithStartOver -> notifyLiveStatus(contentViewModel, liveWithStartOver) },
                    { error -> onLiveDetailError(contentViewModel, error) },
                ),
        )
    }

    private fun notifyLiveStatus(
        model: ContentViewModel,
        liveWithStartOver: Boolean?
    ) {
        // A null answer is treated as "no start-over".
        when (liveWithStartOver) {
            null -> view?.showProgramState(false, model)
            else -> view?.showProgramState(liveWithStartOver, model)
        }
    }

    private fun onLiveDetailError(
        model: ContentViewModel,
        error: Throwable
    ) {
        // On error, the flag falls back to false, so the dialog still shows its buttons without
        // the start-over option.
        Timber.e(" loadLiveDetailDataForDisplayButtons: ERROR")
        Timber.d(error)
        view?.showProgramState(false, model)
    }
}
