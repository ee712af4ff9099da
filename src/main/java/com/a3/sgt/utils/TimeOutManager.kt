/*
 * Handles session timeouts and unauthorized errors based on the account use case's logged-in flag.
 * On timeout, a logged-in user is logged out before the optional follow-up Completable runs.
 * checkUnauthorized reports whether an error is an HTTP UNAUTHORIZED for a logged-in user.
 */
package com.a3.sgt.utils

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Singleton
class TimeOutManager constructor(
    private val _compositeDisposable: CompositeDisposable,
    private val _accountUseCase: AccountUseCase,
    private val _dataManager: DataManager,
    private val _dataManagerError: DataManagerError
) {

    /**
     * Fire-and-forget: the work subscribes on the io scheduler and onErrorComplete swallows any
     * error. The subscription sits in the shared CompositeDisposable, so disposing that cancels
     * the chain.
     */
    fun onTimeOut(completable: Completable?) {
        _compositeDisposable.add(
            _accountUseCase.isUserLoggedDataOnly()
                .flatMapCompletable {
                    if (it) {
                        logoutThen(completable)
                    } else {
                        completeIfNull(completable)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()
        )
    }

    /**
     * Emits false for a logged-out user whatever the error; only a logged-in user with an
     * UNAUTHORIZED error type gives true.
     */
    fun checkUnauthorized(e: Throwable): Observable<Boolean> {
        return _accountUseCase.isUserLoggedDataOnly()
            .flatMap {
                if (it) {
                    val errorType = _dataManagerError.getErrorType(e)
                    Observable.just(
                        errorType is DataManagerError.HTTPAPIErrorType &&
                            errorType == DataManagerError.HTTPAPIErrorType.UNAUTHORIZED
                    )
                } else {
                    Observable.just(false)
                }
            }
    }

    /**
     * concatWith starts next only after logout completes, so a failed logout skips it.
     */
    private fun logoutThen(next: Completable?): Completable {
        val logout = _dataManager.requestLogout()
        return if (next != null) logout.concatWith(next) else logout
    }

    private fun completeIfNull(completable: Completable?) = completable ?: Completable.complete()
}
