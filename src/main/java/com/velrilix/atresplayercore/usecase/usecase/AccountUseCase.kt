/*
 * Declares the account operations: login and premium checks, reading and saving user data,
 * changing the password and paging through paid history. Streams are RxJava Observables, and
 * writes are Completables.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.ChangePasswordBO
import com.velrilix.atresplayercore.usecase.entity.PaidHistoryBO
import com.velrilix.atresplayercore.usecase.entity.UserDataBO

import io.reactivex.Completable
import io.reactivex.Observable

interface AccountUseCase {

    fun isUserLogged(): Observable<Boolean>

    fun isUserLoggedDataOnly(): Observable<Boolean>

    fun isUserPremium(): Observable<Boolean>

    fun getUserData(): Observable<UserDataBO>

    fun getUserDataWithPremium(): Observable<Boolean>

    fun getUserDataDataOnly(): Observable<UserDataBO>

    fun saveUserData(userData: UserDataBO): Observable<UserDataBO>

    fun saveUserDataInServer(user: UserDataBO): Completable

    fun changePassword(changePasswordBO: ChangePasswordBO): Completable

    /**
     * page selects which page to load; the paging fields come back inside PaidHistoryBO.
     */
    fun getPaidHistory(page: Int): Observable<PaidHistoryBO>
}
