/*
 * Declares account operations on user data and login state. These cover reading user data, saving
 * it, and saving it to a server as a separate call. They also cover clearing it, checking premium
 * status per channel, looking up purchase packages and changing the password. Reads return
 * Observables, while writes and notifications return Completables that signal only completion or
 * failure.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ChangePasswordDTO
import com.velrilix.atresplayercore.data.entity.PurchasesPackageDTO
import com.velrilix.atresplayercore.data.entity.UserDataDTO
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Account Repository.
 *
 */
interface AccountRepository {
    fun getUserDataDataOnly(): Observable<UserDataDTO>
    fun getPurchasesPackage(idPackage: String): Observable<List<PurchasesPackageDTO>>
    fun saveUserData(userDataDTO: UserDataDTO): Completable
    fun saveUserDataInServer(userDataDTO: UserDataDTO): Completable
    fun getUserData(): Observable<UserDataDTO>
    fun isUserLogged(): Observable<Boolean>
    fun isUserLoggedDataOnly(): Observable<Boolean>
    fun clearUserData(): Completable
    fun notifyFakeLoginUserStatus(): Completable
    /**
     * Emits an Int rather than a Boolean, so the meaning of each value is set by the
     * implementation.
     */
    fun isPremium(idChannel: String): Observable<Int>
    fun changePassword(changePasswordDTO: ChangePasswordDTO): Completable
}
