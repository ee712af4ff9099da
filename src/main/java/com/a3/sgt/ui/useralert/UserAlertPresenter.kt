/*
 * Syncs user alerts, checks login state and shows stored alerts for a UserAlertMvpView, persisting
 * when each alert was shown. checkUserLoginStatus runs the login check only after the alert sync
 * completes, and a logged-in result triggers a retry on the view. loadUserAlerts streams alerts
 * from the use case: each one is mapped, shown, stamped with the current time and stored back. All
 * subscriptions go into the shared disposables, and any error on either chain closes the view.
 */
package com.a3.sgt.ui.useralert

import android.content.Context
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.UserAlertVO
import com.a3.sgt.data.model.mapper.UserDataMapper
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.util.TimeUtils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.usecase.entity.UserAlertBO
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class UserAlertPresenter(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val userAlertUseCase: UserAlertUseCase,
    private val userDataMapper: UserDataMapper
) : BasePresenter<UserAlertMvpView>(dataManager, disposable, dataManagerError) {

    fun displayEventType(userAlertEventType: String) {
        view?.trackEvent(userAlertEventType)
    }

    fun launchSipayAction(
        context: Context,
        sipayActionValue: FunnelConstants.ActionValue
    ) = LaunchHelper.trackPaymentVerifyModal(context, sipayActionValue.toString())

    fun checkUserLoginStatus() {
        // The sync Completable becomes a Single emitting true only so it can chain into the login
        // check; if the sync fails, the check never runs and onLoginCheckError closes the view.
        disposables.add(
            userAlertUseCase.syncUserAlerts()
                .toSingleDefault(true)
                .flatMapObservable { checkUserLogged() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onLoginStatusChanged(it) },
                    { onLoginCheckError(it) }
                )
        )
    }

    fun loadUserAlerts() {
        // Every alert the use case emits reaches onUserAlertLoaded, not just the first, so the
        // view may be asked to show several alerts over time.
        disposables.add(
            userAlertUseCase.observeUserAlerts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { onUserAlertLoaded(it) },
                    { onUserAlertLoadError(it) }
                )
        )
    }

    private fun onUserAlertLoaded(userAlertBO: UserAlertBO) {
        val userAlertVO = userDataMapper.mapUserAlert(userAlertBO)
        view?.showAlert(userAlertVO)
        // The date is stamped after showAlert, so the view gets the object before stamping, and
        // the stored record carries the moment it was shown.
        userAlertVO.displayedDate =
            TimeUtils.toIsoString(Calendar.getInstance().time)
        saveUserAlert(userAlertVO)
    }

    private fun saveUserAlert(userAlertVO: UserAlertVO) {
        val userAlertBO = userDataMapper.mapUserAlertBO(userAlertVO)
        // Success and failure of the store are both ignored; the disposable is kept only so it is
        // cleared along with the presenter's other work.
        userAlertUseCase.storeUserAlert(userAlertBO)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
            .run {
                disposables.add(this)
            }
    }

    private fun onLoginStatusChanged(userLogged: Boolean) {
        // Only a logged-in result acts, by clearing the first-launch flag and retrying. A false
        // result is ignored.
        if (userLogged) {
            UserAlertFragment.updateFirstLaunch(false)
            view?.retry()
        }
    }

    private fun onUserAlertLoadError(error: Throwable) {
        view?.close()
    }

    private fun onLoginCheckError(error: Throwable) {
        view?.close()
    }

    /**
     * Used inside flatMapObservable, so each Boolean this stream emits is delivered separately to
     * onLoginStatusChanged.
     */
    private fun checkUserLogged() = dataManager.isUserLogged()
}
