/*
 * Carries the restore-password flow. It stores the link code, checks the new password, sends code
 * and password to RestorePasswordUseCase, then fetches user data. It reports each outcome through
 * LiveData that the activity observes. Loading is a MutableLiveData that keeps its last state,
 * while the close, password-error, success and error signals are SingleLiveEvent instances.
 * Subscriptions are held in the injected CompositeDisposable until onCleared disposes it.
 */
package com.a3.sgt.ui.usersections.login.restorepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.ui.util.ValidationTextUtils
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.viewmodel.SingleLiveEvent
import com.velrilix.atresplayercore.usecase.entity.RestorePasswordBO
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import com.velrilix.atresplayercore.usecase.usecase.GetUserDataUseCase
import com.velrilix.atresplayercore.usecase.usecase.RestorePasswordUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RestorePasswordViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _restorePasswordUseCase: RestorePasswordUseCase,
    private val _getUserDataUseCase: GetUserDataUseCase,
    private val _validationTextUtils: ValidationTextUtils
) : ViewModel() {

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = _loadingState

    private val _closeEvent = SingleLiveEvent<Void?>()
    val closeEvent: LiveData<Void?> get() = _closeEvent

    private val _passwordErrorEvent = SingleLiveEvent<Void?>()
    val passwordErrorEvent: LiveData<Void?> get() = _passwordErrorEvent

    private val _successEvent = SingleLiveEvent<Void?>()
    val successEvent: LiveData<Void?> get() = _successEvent

    private val _errorEvent = SingleLiveEvent<Void?>()
    val errorEvent: LiveData<Void?> get() = _errorEvent

    /**
     * Set by setCode from the link. It must be set before a valid submit, or reading it here
     * throws.
     */
    private lateinit var _code: String

    private fun setLoading(loading: Boolean) {
        _loadingState.value = loading
    }

    fun onCloseClicked() {
        _closeEvent.clearValue()
    }

    fun setCode(code: String) {
        _code = code
    }

    fun submitNewPassword(password: String, passwordConfirmation: String) {
        // If the confirmation is invalid, clearValue runs on _passwordErrorEvent twice: once
        // inside validatePassword and once in the else branch. If the confirmation passes the
        // check but differs from password, it runs only in the else branch.
        if (validatePassword(passwordConfirmation) && password == passwordConfirmation) {

            // The first funnel step is logged before the request; the confirm step is logged only
            // on success.
            LaunchHelper.trackFunnel("zonaUsuario", FunnelLaunch.loginRestorePassword())
            setLoading(true)
            val restorePasswordBO = RestorePasswordBO(_code, password)
            // getUserData runs only after restorePassword completes without error, and a failure
            // in either step goes to the error callback. Work runs on the io scheduler, and
            // results arrive on the main thread, where LiveData.value may be set.
            val observable = _restorePasswordUseCase.restorePassword(restorePasswordBO)
                .andThen(_getUserDataUseCase.getUserData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            _compositeDisposable.add(observable.subscribe({ userData: UserDataBO? ->
                setLoading(false)
                // This is the event the activity observes to show the success dialog.
                _successEvent.clearValue()

                LaunchHelper.trackFunnel("zonaUsuario", FunnelLaunch.loginRestorePasswordConfirm())
            }, { error: Throwable? ->
                setLoading(false)
                _errorEvent.clearValue()
            })
            )
        } else {
            _passwordErrorEvent.clearValue()
        }
    }

    /**
     * The activity also calls this on focus change. On failure, it raises passwordErrorEvent as a
     * side effect as well as returning false.
     */
    fun validatePassword(passwordConfirmation: String): Boolean {
        return if (_validationTextUtils.isValidPassword(passwordConfirmation)) {
            true
        } else {
            _passwordErrorEvent.clearValue()
            false
        }
    }

    override fun onCleared() {
        // Disposing cancels any running request, so no callback writes LiveData after the view
        // model is cleared.
        _compositeDisposable.dispose()
        super.onCleared()
    }

}
