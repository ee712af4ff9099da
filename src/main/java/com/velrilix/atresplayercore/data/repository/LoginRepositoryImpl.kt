/*
 * Implements the login repository mostly by handing each call straight to LoginService, sending
 * purchase queries to PackagesRepository and content checks to ContentVisibilityService. The one
 * chained flow is getUserData. When the user has an email, it syncs that user's purchases into the
 * local database before emitting the user data. That sync works in four steps: requestPurchases,
 * then mapPurchases into entities keyed by the email, then savePurchases, which clears the user's
 * stored rows and then inserts the new ones. Cookie methods work on a nullable persistent cookie
 * jar.
 */
package com.velrilix.atresplayercore.data.repository

import android.annotation.SuppressLint

import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar
import com.velrilix.atresplayercore.data.database.AppDatabase
import com.velrilix.atresplayercore.data.database.PurchasesPackageDBEntity
import com.velrilix.atresplayercore.data.entity.AutologinDTO
import com.velrilix.atresplayercore.data.entity.ChangeEmailDTO
import com.velrilix.atresplayercore.data.entity.PackageDTO
import com.velrilix.atresplayercore.data.entity.PasswordRequest
import com.velrilix.atresplayercore.data.entity.PersonalDataRequest
import com.velrilix.atresplayercore.data.entity.PinDTO
import com.velrilix.atresplayercore.data.entity.PurchasesPackageDTO
import com.velrilix.atresplayercore.data.entity.RestorePasswordDTO
import com.velrilix.atresplayercore.data.entity.SessionTokenDTO
import com.velrilix.atresplayercore.data.entity.UserDataDTO

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.net.URI
import java.net.URISyntaxException

import javax.inject.Inject
import javax.inject.Named

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * persistentCookie may be null; getCookie then throws, while clearCookie and addSessionIdCookie do
 * nothing.
 */
class LoginRepositoryImpl @Inject constructor(
    private val loginService: LoginService,
    private val purchasesRepository: PackagesRepository,
    @Named
    private val persistentCookie: MyPersistentCookieJar?,
    private val appDatabase: AppDatabase,
    private val contentVisibilityService: ContentVisibilityService
) : LoginRepository {


    /**
     * Both purchase queries are passed through to PackagesRepository without changes.
     */
    override fun getPackagesAcquired(): Observable<List<PackageDTO>> {
        return purchasesRepository.requestPurchasesFull()
    }

    override fun getFormatPurchases(formatId: String): Observable<List<PurchasesPackageDTO>> {
        return purchasesRepository.requestFormatPurchases(formatId)
    }

    override fun getUserData(): Observable<UserDataDTO> {
        // With a non-null email, updatePurchases must complete before userData is emitted, so a
        // failed purchase sync fails the whole stream; a null email skips the sync.
        return loginService.getUserData()
            .flatMap { userData ->
                userData.email?.let { userMail ->
                    updatePurchases(userMail).andThen(Observable.just(userData))
                } ?: Observable.just(userData)
            }
    }

    override fun getCookie(): Observable<String> {
        // These checks run when getCookie is called, before any Observable exists, so failures are
        // thrown directly to the caller rather than delivered as Rx errors.
        if (persistentCookie == null) {
            throw RuntimeException("Persistence Cookie null")
        }
        // The emitted string is the toString of the cookies the jar returns for this fixed account
        // URL; toHttpUrlOrNull yielding null leads to the Invalid BASE_URL exception.
        URI("https://account.videoportal.example/").toHttpUrlOrNull()?.let { httpUrl ->
            return Observable.just(persistentCookie.loadForRequest(httpUrl).toString())
        } ?: throw RuntimeException("Invalid BASE_URL")
    }

    /**
     * Each social login passes the access token unchanged to the matching LoginService call.
     */
    override fun loginGoogle(accessToken: String): Completable {
        return loginService.loginGoogle(accessToken)
    }

    override fun loginFacebook(accessToken: String): Completable {
        return loginService.loginFacebook(accessToken)
    }

    override fun loginAmazon(accessToken: String): Completable {
        return loginService.loginAmazon(accessToken)
    }

    override fun upgradeCookie(): Completable {
        return loginService.updateCookie()
    }

    override fun clearCookie() {
        persistentCookie?.clear()
    }

    override fun logout(): Completable {
        return loginService.logout()
    }

    override fun doLoginByPin(pin:String, type:String): Completable {
        return loginService.getLoginPin(pin,type)
    }

    override fun doLoginByCrendentials(username: String, password: String): Completable {
        // Every value emitted by login is discarded; the Completable finishes when that stream
        // completes and carries through any error it raises.
        return loginService.login(username, password).concatMapCompletable { Completable.complete() }
    }

    override fun checkIfContentIsAvailable(contentId: String): Completable {
        return contentVisibilityService.checkIfContentIsAvailable(contentId)
    }

    override fun getNewPin(type: String): Single<PinDTO> {
        // singleOrError fails if newPin completes without emitting or emits more than one item.
        return loginService.newPin(type).singleOrError()
    }

    override fun activateDeviceByPin(pin: String): Completable {
        return loginService.activateDeviceByPin(pin)
    }

    override fun rememberPassword(email: String): Completable {
        // A response whose isSuccessful is false becomes an error whose message is the numeric
        // code, for example 404 gives "404".
        return loginService.rememberPassword(email).concatMapCompletable { rememberResponse ->
            if (rememberResponse.isSuccessful)
                Completable.complete()
            else
                Completable.error(Throwable(rememberResponse.code().toString()))
        }
    }

    override fun changePassword(
        currentPassword: String,
        newPassword: String,
        specialConditionsAccepted: Boolean
    ): Completable {
        // The request is built from the three arguments in order, and any response values are
        // dropped so only completion or error reaches the caller.
        return loginService.changePassword(
            PasswordRequest(
                currentPassword,
                newPassword,
                specialConditionsAccepted
            )
        ).concatMapCompletable { Completable.complete() }
    }

    override fun editAccountData(
        name: String?,
        firstSurname: String?,
        secondSurname: String?,
        birthday: String
    ): Completable {
        return loginService.editPersonalData(
            PersonalDataRequest(
                name,
                firstSurname,
                secondSurname,
                birthday
            )
        ).concatMapCompletable { Completable.complete() }
    }

    /**
     * The DTO is passed through unchanged.
     */
    override fun changeEmail(newEmail: ChangeEmailDTO): Completable =
        loginService.changeEmail(newEmail)

    @Throws(URISyntaxException::class)
    override fun addSessionIdCookie(sessionId: String) {
        // Does nothing when the cookie jar is null.
        persistentCookie?.addSessionId(sessionId)
    }

    /**
     * We update the package list using the user as key, so the user can have different purchases stored on the db
     **/
    private fun mapPurchase(userMail: String, purchase: PurchasesPackageDTO): PurchasesPackageDBEntity {
        // Fields of the purchase that are null become empty lists, and the period values come from
        // the selected config.
        val (periodFrequency, periodType) = getPeriodFrequency(purchase)
        return PurchasesPackageDBEntity(
            userMail,
            purchase.id,
            purchase.premium,
            purchase.name,
            periodFrequency,
            periodType,
            purchase.features ?: emptyList(),
            purchase.fields ?: emptyList()
        )
    }

    private fun getPeriodFrequency(purchase: PurchasesPackageDTO): Pair<Int, String> {
        // Returns the first config whose id equals selectedConfigId; a null selectedConfigId, null
        // configs or no match gives (0, ""), and missing values in the matched config fall back to
        // 0 and "".
        purchase.configs?.forEach { config ->
            if (purchase.selectedConfigId != null && purchase.selectedConfigId == config.id) {
                return Pair(config.periodFrequency?.toInt() ?: 0, config.periodType ?: "")
            }
        }
        return Pair(0, "")
    }

    private fun mapPurchases(
        userMail: String,
        purchases: List<PurchasesPackageDTO>?
    ): List<PurchasesPackageDBEntity> {
        val purchaseList = mutableListOf<PurchasesPackageDBEntity>()
        // Null input yields an empty list; otherwise one entity is made per purchase, in the same
        // order.
        purchases?.let { purchasesList ->
            for (index in purchasesList.indices) {
                purchaseList.add(mapPurchase(userMail, purchasesList[index]))
            }
        }
        return purchaseList
    }

    private fun savePurchases(userMail:String, purchasesDB: List<PurchasesPackageDBEntity>): Completable {
        // clearUser finishes before any insert starts; the inserts run through flatMapCompletable,
        // so they are not required to finish in list order, and one failing insert fails the
        // result after the clear has already run.
        return appDatabase.purchaseDAO().clearUser(userMail)
            .andThen(Observable.fromIterable(purchasesDB).flatMapCompletable { purchaseDB ->
                appDatabase.purchaseDAO().addPurchasePackage(purchaseDB)
            })
    }

    override fun updatePurchases(user: String): Completable {
        // The fetched list is mapped for this user and then replaces that user's stored purchases.
        return purchasesRepository.requestPurchases()
            .map { mapPurchases(user, it) }
            .flatMapCompletable { savePurchases(user,it) }
    }

    override fun createAutologin(url: String): Observable<String> {
        // Only the url field of the response is emitted.
        return loginService.createAutologin(AutologinDTO(url)).map {
            it.url
        }
    }

    @SuppressLint("CheckResult")
    override fun doAutologin(accessToken: String): Observable<String> {
        return loginService.doAutologin(accessToken).map {
            it.url
        }
    }

    override fun requestSessionToken(): Observable<SessionTokenDTO> {
        return loginService.requestSessionToken()
    }


    override fun restorePassword(restorePasswordDTO: RestorePasswordDTO): Completable {
        // Uses the changePassword overload that takes the DTO and returns its Completable
        // directly, unlike changePassword above, which builds a PasswordRequest and drops response
        // values.
        return loginService.changePassword(restorePasswordDTO)
    }

}
