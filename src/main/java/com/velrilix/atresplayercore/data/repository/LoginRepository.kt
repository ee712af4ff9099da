/*
 * Declares the login and account operations as RxJava types. Completable is used for actions that
 * only succeed or fail. Observable or Single is used for calls that deliver a value, such as user
 * data, a PIN, purchases, an autologin URL or a session token. For cookies, upgradeCookie returns
 * a Completable, while clearCookie and addSessionIdCookie return nothing and act as soon as they
 * are called.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ChangeEmailDTO
import com.velrilix.atresplayercore.data.entity.PackageDTO
import com.velrilix.atresplayercore.data.entity.PinDTO
import com.velrilix.atresplayercore.data.entity.PurchasesPackageDTO
import com.velrilix.atresplayercore.data.entity.RestorePasswordDTO
import com.velrilix.atresplayercore.data.entity.SessionTokenDTO
import com.velrilix.atresplayercore.data.entity.UserDataDTO

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.net.URISyntaxException

interface LoginRepository {
    fun getUserData(): Observable<UserDataDTO>

    fun getCookie(): Observable<String>

    fun upgradeCookie(): Completable

    fun clearCookie()

    /**
     * The checked URISyntaxException is declared, so Java callers must catch or declare it; Kotlin
     * callers are not forced to.
     */
    @Throws(URISyntaxException::class)
    fun addSessionIdCookie(sessionId: String)

    fun logout(): Completable

    fun doLoginByPin(pin:String,type:String): Completable

    fun doLoginByCrendentials(username: String, password: String): Completable

    fun getNewPin(type:String): Single<PinDTO>

    fun checkIfContentIsAvailable(contentId: String): Completable

    fun activateDeviceByPin(pin: String): Completable

    fun loginGoogle(accessToken: String): Completable

    fun loginFacebook(accessToken: String): Completable

    fun loginAmazon(accessToken: String): Completable

    fun rememberPassword(email: String): Completable

    fun changeEmail(newEmail: ChangeEmailDTO): Completable

    /**
     * specialConditionsAccepted defaults to false here, and Kotlin lets overriding implementations
     * inherit this default but not redeclare it.
     */
    fun changePassword(
        currentPassword: String,
        newPassword: String,
        specialConditionsAccepted: Boolean = false
    ): Completable

    fun editAccountData(
        name: String?, firstSurname: String?,
        secondSurname: String?, birthday: String
    ): Completable

    fun getFormatPurchases(formatId: String): Observable<List<PurchasesPackageDTO>>
    fun getPackagesAcquired(): Observable<List<PackageDTO>>

    fun updatePurchases(user: String): Completable

    fun createAutologin(url: String): Observable<String>

    fun doAutologin(accessToken: String): Observable<String>

    fun requestSessionToken(): Observable<SessionTokenDTO>

    fun restorePassword(restorePasswordDTO: RestorePasswordDTO): Completable
}
