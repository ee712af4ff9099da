/*
 * Contract for sign-in and session handling. Calls that produce a user return a Single of
 * UserDataBO. Changing email returns a Completable that only signals success or failure. Session
 * tokens, autologin and login or navigation state are Observables, so callers subscribe to streams
 * that may emit more than once.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.ChangeEmailBO
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationBO
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LoginUseCase {

    fun changeEmail(newEmail: ChangeEmailBO): Completable

    /**
     * Logs in with a Google access token.
     */
    fun checkEmail(accessToken: String): Single<UserDataBO>

    /**
     * Logs in with a Facebook access token.
     */
    fun requestLoginCode(accessToken: String): Single<UserDataBO>

    fun requestSessionToken(): Observable<String>

    fun doAutologin(accessToken: String): Observable<String>

    fun observeLoginState(): Observable<LoginNavigationResponse>

    /**
     * Login is requested per package id and answered with a stream of navigation responses rather
     * than one result.
     */
    fun requestLogin(packageId: String): Observable<LoginNavigationResponse>

    fun loginWithCredentials(username: String, password: String): Single<UserDataBO>

    fun getUserData(): Single<UserDataBO>

    /**
     * Takes a navigation request object and yields a stream of responses for it.
     */
    fun observeNavigation(loginNavigationBO: LoginNavigationBO): Observable<LoginNavigationResponse>

}
