/*
 * Tracks whether the browser tab opened the payment-update page and refreshes user alerts on
 * request. It tells the view when the refresh ends.
 */
package com.a3.sgt.ui.usersections.chrometab

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.ui.base.BasePresenter
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class UserSipayAlertSyncPresenter(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val userAlertUseCase: UserAlertUseCase
) : BasePresenter<UserSipayAlertSyncMpvView>(
    dataManager,
    disposable,
    dataManagerError
) {

    var isPaymentUpdated: Boolean = false
        private set

    fun checkPaymentUpdateUrl(url: String?) {
        // Exact, case-sensitive match against one fixed URL; null or any other URL sets false.
        isPaymentUpdated = "https://www.streamapp.example//usuario/actualizacion-pago" == url
    }

    fun syncUserAlerts() {
        // The refresh runs on io and reports on the main thread, and its subscription is held in
        // the shared disposables.
        disposables.add(
            userAlertUseCase
                .refreshUserAlerts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { notifySyncSuccess() },
                    { onSyncError(it) }
                )
        )
    }

    private fun notifySyncSuccess() {
        view?.onAlertSyncFinished()
    }

    /**
     * Errors are logged at debug level and then treated like success, so the view still finishes.
     */
    private fun onSyncError(error: Throwable) {
        Timber.d(error)
        view?.onAlertSyncFinished()
    }
}
