/*
 * Fetches one page of paid history from the DataManager off the main thread and hands the result
 * or the error to the attached view. Each request's subscription is added to the shared
 * disposables.
 */
package com.a3.sgt.ui.usersections.myaccount.paidhistory

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.model.PaidHistoryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaidHistoryPresenter @Inject constructor(dataManager: DataManager,
                                               disposables: CompositeDisposable,
                                               dataManagerError: DataManagerError) :
    BasePresenter<PaidHistoryMvpView>(dataManager, disposables, dataManagerError) {

  private fun onHistoryLoaded(model: PaidHistoryViewModel) {
    // getView() may be null after detaching, in which case the result is dropped.
    getView()?.showPaidHistory(model)
  }

  private fun onHistoryError(e: Throwable) {
    // A throwable without a message is reported as an empty string.
    getView()?.onError(e.message ?: "")
  }

  fun loadPaidHistory(page: Int) {
    disposables.add(
        dataManager.getPaidHistory(page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer { onHistoryLoaded(it) },
                Consumer { onHistoryError(it) }))

  }
}
