package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.ChangeEmailBO
import com.velrilix.atresplayercore.usecase.entity.LoginCodeBO
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationBO
import com.velrilix.atresplayercore.usecase.entity.LoginStateBO
import com.velrilix.atresplayercore.usecase.entity.SessionTokenBO
import com.velrilix.atresplayercore.usecase.entity.UserBO
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LoginUseCase {

    fun changeEmail(data: ChangeEmailBO): Completable

    /**
     * email may be null; each implementation decides what a missing address does.
     */
    fun checkEmail(email: String?): Single<UserBO>

    fun requestLoginCode(email: String?): Single<LoginCodeBO>

    fun requestSessionToken(): Observable<SessionTokenBO>

    fun doAutologin(data: String): Observable<SessionTokenBO>

    fun observeLoginState(): Observable<LoginStateBO>

    fun requestLogin(loginCode: String): Observable<SessionTokenBO>

    /**
     * Both user and pass may be null here.
     */
    fun loginWithCredentials(user: String?, pass: String?): Single<SessionTokenBO>

    fun getUserData(): Single<UserDataBO>

    /**
     * navigation may be null, so implementations must cope with having no navigation target.
     */
    fun observeNavigation(navigation: LoginNavigationBO?): Observable<SessionTokenBO>

}
