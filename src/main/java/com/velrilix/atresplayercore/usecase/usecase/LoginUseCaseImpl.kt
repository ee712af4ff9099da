/*
 * Decides where the app navigates after a login or purchase prompt, and signs users in with a
 * Google token, a Facebook token, stored credentials or an existing session. Each sign-in runs the
 * same chain: a repository login step, then loadUserDataFlow, then saving to the account
 * repository, then concatUserDataFlow, which attaches a cookie and maps the result to a
 * UserDataBO. The token and session paths pass a callback that clears stored user data to
 * retryObservableOnUnauthorized. observeNavigation sends each origin to its own check, and those
 * checks show "not allowed" by emitting an error, which fallbackNavigationResponse turns into a
 * cart or selector response.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.PlayerVideoDTO
import com.velrilix.atresplayercore.data.entity.SubscriptionDTO
import com.velrilix.atresplayercore.data.entity.UserDataDTO
import com.velrilix.atresplayercore.data.repository.AccountRepository
import com.velrilix.atresplayercore.data.repository.LoginRepository
import com.velrilix.atresplayercore.data.repository.PackagesRepository
import com.velrilix.atresplayercore.data.repository.VideoRepository
import com.velrilix.atresplayercore.usecase.entity.ChangeEmailBO
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationBO
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationOrigin
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse
import com.velrilix.atresplayercore.usecase.entity.PackageInternalDevName
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO
import com.velrilix.atresplayercore.usecase.entity.PackagesAndSubscriptionBO
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import com.velrilix.atresplayercore.usecase.mapper.ChangeEmailMapper
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper
import com.velrilix.atresplayercore.usecase.util.retryObservableOnUnauthorized

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

class LoginUseCaseImpl(
    private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val userDataMapper: UserDataMapper,
    private val videoRepository: VideoRepository,
    private val packagesRepository: PackagesRepository,
    private val purchasesUseCase: PurchasesUseCase,
    private val profileUseCase: ProfileUseCase,
    private val changeEmailMapper: ChangeEmailMapper,
    private val getUspDisabledUseCase: GetUspDisabledUseCase
) : LoginUseCase {

    /**
     * The when branches only build observables. A param cast that fails inside a branch therefore
     * throws out of this method before onErrorResumeNext is attached, instead of reaching the
     * fallback.
     */
    override fun observeNavigation(loginNavigationBO: LoginNavigationBO): Observable<LoginNavigationResponse> {

        Timber.d("CMP - checkLoginNavigationRequired -> $loginNavigationBO")

        // This when is an expression with no else branch, so each new origin value needs its own
        // branch here before the code compiles.
        val flow: Observable<LoginNavigationResponse> = when (loginNavigationBO.origin) {
            LoginNavigationOrigin.LIVE,
            LoginNavigationOrigin.EPISODE,
            LoginNavigationOrigin.RECORDING,
            -> checkContentAvailability(loginNavigationBO)

            LoginNavigationOrigin.DOWNLOAD -> downloadVideoNavigation(loginNavigationBO)
            LoginNavigationOrigin.QUALITY -> checkQualityNavigation(loginNavigationBO)
            LoginNavigationOrigin.FORMAT -> checkFormatNavigation(loginNavigationBO)
            LoginNavigationOrigin.ROW_PROMOTION -> checkRowPromotion(loginNavigationBO)
            LoginNavigationOrigin.CMP_WALL -> {
                Timber.d("CMP - ******* --> checkLoginNavigationRequired")
                observeLoginState()
            }
        }

        // The fallback observable is built on every call but is subscribed only when the chosen
        // flow errors. FORMAT never reaches it, because checkFormatNavigation already turns its
        // own errors into BACK.
        return flow.onErrorResumeNext(fallbackNavigationResponse(loginNavigationBO))
    }

    override fun changeEmail(newEmail: ChangeEmailBO): Completable {
        return loginRepository.changeEmail(changeEmailMapper.map(newEmail))
    }

    /**
     * The Google login Completable must finish before user data is loaded. singleOrError fails if
     * the chain emits no item or more than one, so it needs exactly one user and one cookie
     * emission.
     */
    override fun checkEmail(accessToken: String): Single<UserDataBO> {
        val flow = loginRepository.loginGoogle(accessToken)
            .andThen(loadUserDataFlow())
            .flatMapSingle { saveUserDataForGoogle(it) }

        return flow.concatUserDataFlow()
            .retryObservableOnUnauthorized {
                clearUserDataForGoogle()
            }
            .singleOrError()
    }

    /**
     * Same chain as checkEmail, but the login step uses the Facebook token.
     */
    override fun requestLoginCode(accessToken: String): Single<UserDataBO> = loginRepository.loginFacebook(accessToken)
        .andThen(loadUserDataFlow())
        .flatMapSingle { saveUserDataForFacebook(it) }
        .concatUserDataFlow()
        .retryObservableOnUnauthorized {
            clearUserDataForFacebook()
        }
        .singleOrError()

    private fun saveUserDataForFacebook(userData: UserDataDTO): Single<UserDataDTO> = accountRepository.saveUserData(userData)
        .toSingle { userData }

    private fun clearUserDataForFacebook(): Completable {
        return clearUserDataUseCase.clearUserData()
    }

    /**
     * concatMap makes one cookie request per user emission and keeps results in arrival order, so
     * each UserDataBO pairs with the cookie fetched after that user was saved.
     */
    private fun Observable<UserDataDTO>.concatUserDataFlow(): Observable<UserDataBO> = concatMap {
        buildUserDataWithCookie(it)
    }

    private fun buildUserDataWithCookie(it: UserDataDTO): Observable<UserDataBO> {
        // Each emission of getCookie produces one UserDataBO, so several cookie emissions make
        // singleOrError fail in the callers.
        return loginRepository.getCookie().map<UserDataBO> { responseCookie ->
            userDataMapper.toUserDataBOWithCookie(it, responseCookie)
        }
    }

    private fun saveUserDataForGoogle(it: UserDataDTO): Single<UserDataDTO> {
        return accountRepository.saveUserData(it)
            .toSingle { it }
    }

    private fun clearUserDataForGoogle(): Completable {
        return clearUserDataUseCase.clearUserData()
    }

    private fun loadUserDataFlow(): Observable<UserDataDTO> {
        // Profiles are fetched only for their side effect, and their values are replaced by the
        // user. A profile error fails the whole sign-in, and each profile emission emits the same
        // user again.
        return loginRepository.getUserData().concatMap { user ->
            profileUseCase.getProfiles()
                .map<UserDataDTO> { user }
        }
    }

    override fun doAutologin(accessToken: String): Observable<String> {
        return loginRepository.doAutologin(accessToken)
    }

    override fun observeLoginState(): Observable<LoginNavigationResponse> {
        // Emits CMP_PACKAGES_CONTINUE when any purchase package has cookiesPackage set, otherwise
        // CMP_PACKAGES_MUST_BUY. An empty list gives MUST_BUY.
        return purchasesUseCase.getPurchasesStatus()
            .flatMap { packages ->
                if (packages.hasCookiesPackage()) {
                    Observable.just(LoginNavigationResponse.CMP_PACKAGES_CONTINUE)
                } else {
                    Observable.just(LoginNavigationResponse.CMP_PACKAGES_MUST_BUY)
                }
            }
    }

    override fun requestLogin(packageId: String): Observable<LoginNavigationResponse> {
        // Calls the row-promotion check directly, so there is no onErrorResumeNext fallback here,
        // unlike observeNavigation.
        return checkRowPromotion(LoginNavigationBO.promotionLoginNavigation(packageId))
    }

    override fun loginWithCredentials(username: String, password: String): Single<UserDataBO> {
        // Unlike the token and session paths, this chain has no retryObservableOnUnauthorized
        // step, so an unauthorized error goes straight to the subscriber.
        return loginRepository.doLoginByCrendentials(username, password)
            .andThen(loadUserDataFlow())
            .flatMapSingle { saveUserDataForCredentials(it) }
            .concatUserDataFlow()
            .singleOrError()
    }

    private fun saveUserDataForCredentials(userData: UserDataDTO): Single<UserDataDTO> {
        return accountRepository.saveUserData(userData)
            .toSingle { userData }
    }

    override fun getUserData(): Single<UserDataBO> {
        // There is no login step: this uses whatever session the repository already holds, then
        // saves and adds the cookie like the other paths.
        return loadUserDataFlow()
            .flatMapSingle { saveUserDataForSession(it) }
            .concatUserDataFlow()
            .retryObservableOnUnauthorized {
                clearUserDataForSession()
            }
            .singleOrError()
    }

    private fun saveUserDataForSession(it: UserDataDTO): Single<UserDataDTO> {
        return accountRepository.saveUserData(it).toSingle { it }
    }

    private fun clearUserDataForSession(): Completable {
        return clearUserDataUseCase.clearUserData()
    }

    override fun requestSessionToken(): Observable<String> {
        return loginRepository.requestSessionToken().map { it.id }
    }

    private fun List<PurchasesPackageBO>.hasCookiesPackage(): Boolean {
        // Finds the first package whose cookiesPackage is true and then checks that flag again, so
        // the result is the same as an any check.
        return firstOrNull { it.cookiesPackage }?.cookiesPackage == true
    }

    private fun checkContentAvailability(loginNavigationBO: LoginNavigationBO): Observable<LoginNavigationResponse> {
        // CONTENT_ID_KEY_PARAM must be present as a String. BACK is emitted only after the
        // availability Completable finishes, and its error goes to the fallback.
        return loginRepository.checkIfContentIsAvailable(loginNavigationBO.params["CONTENT_ID_KEY_PARAM"] as String)
            .andThen(Observable.just(LoginNavigationResponse.BACK))
    }

    private fun downloadVideoNavigation(it: LoginNavigationBO) =
        videoRepository.getDownloadPlayerVideo(
            urlIdVideo = it.params["DOWNLOAD_VIDEO_URL_KEY_PARAM"] as String,
            noDrm = !((it.params["DOWNLOAD_VIDEO_DRM_KEY_PARAM"] as String?)?.toBoolean()
                ?: false)
        ).flatMap { playerVideo -> downloadPlayerForPackages(playerVideo) }
            .map { LoginNavigationResponse.BACK }

    private fun checkFormatNavigation(loginNavigationBO: LoginNavigationBO): Observable<LoginNavigationResponse> {
        val contentId = loginNavigationBO.params["CONTENT_ID_KEY_PARAM"] as String
        // The premium package types lead to the cart when a package id was passed and to the
        // selector when it was not. OTHER and any error both give BACK.
        return purchasesUseCase.getPurchasesById(contentId)
            .map { packageId ->
                when (packageId) {
                    PackageInternalTypeBO.PREMIUM,
                    PackageInternalTypeBO.PREMIUM_PLUS_NATIONAL,
                    PackageInternalTypeBO.NOVELS_NOVA,
                    PackageInternalTypeBO.PREMIUM_INTERNATIONAL,
                    PackageInternalTypeBO.PREMIUM_DISNEY,
                    PackageInternalTypeBO.PREMIUM_NACIONAL_NA -> {
                        if (loginNavigationBO.params["PACKAGE_ID_KEY_PARAM"] as String? != null) {
                            LoginNavigationResponse.ADD_ITEM_GO_CART
                        } else {
                            LoginNavigationResponse.GO_SELECTOR
                        }
                    }

                    PackageInternalTypeBO.OTHER -> {
                        LoginNavigationResponse.BACK
                    }
                }
            }
            .onErrorReturn { LoginNavigationResponse.BACK }
    }

    private fun fallbackNavigationResponse(it: LoginNavigationBO): Observable<LoginNavigationResponse> {
        // With a package id, a user who has already used that package's offer gets
        // ADD_ITEM_NO_OFFER_GO_CART, otherwise ADD_ITEM_GO_CART. Without a package id the result
        // is GO_SELECTOR.
        val packageParam = it.params["PACKAGE_ID_KEY_PARAM"] as String?

        return if (packageParam != null) {
            packagesRepository.requestHasEnjoyedOfferSubscription(packageParam).map { hasEnjoyedOffer ->
                if (hasEnjoyedOffer) {
                    LoginNavigationResponse.ADD_ITEM_NO_OFFER_GO_CART
                } else {
                    LoginNavigationResponse.ADD_ITEM_GO_CART
                }
            }
        } else {
            Observable.just(LoginNavigationResponse.GO_SELECTOR)
        }
    }

    private fun checkRowPromotion(loginNavigationBO: LoginNavigationBO): Observable<LoginNavigationResponse> {
        // With no package id the purchase is refused at once, with no purchases request.
        val packageId =
            loginNavigationBO.params["PACKAGE_ID_KEY_PARAM"] as String?
                ?: return Observable.just(
                    LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED
                )

        return purchasesUseCase.getPurchasesPackagesGeneric().map { purchases ->
            val stripePurchases =
                purchases.filter { packageAndSubscription -> packageAndSubscription.subscription != null }

            val promotionPackage = purchases.firstOrNull {
                it.productPackage.id == packageId
            }

            if (stripePurchases.isNotEmpty()) {
                stripePurchases.forEach { packagesAndSubscription ->
                    if (packagesAndSubscription.productPackage.id == packageId) {
                        // return@map ends the whole map lambda, so owning the requested package
                        // outranks every later rule.
                        return@map LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED_ALREADY_OWN
                    }
                }
            }

            val isNovelesNova =
                PackageInternalDevName.getInternalDevNameFromFields(promotionPackage?.productPackage?.fields) == PackageInternalDevName.NOVELAS_NOVA

            if (isNovelesNova) {
                LoginNavigationResponse.PROMOTION_BUY_PERMITED
            } else if (stripePurchases.isNotEmpty() && !hasNonThirdPartySubscription(
                    purchases, packageId
                )
            ) {
                LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED
            } else {
                LoginNavigationResponse.PROMOTION_BUY_PERMITED
            }
        }
    }

    private fun hasNonThirdPartySubscription(
        purchases: List<PackagesAndSubscriptionBO>,
        packageId: String
    ): Boolean {
        // Returns true at the first entry that is not marked CROSSGRADE toward packageId and lacks
        // a thirdParty attribute. Entries with no subscription also count, since a null
        // subscription makes isThirdPartySubscription false.
        purchases.forEach {
            val crossgrade = it.productPackage.crossGradeMap[packageId]
            if (crossgrade != null && crossgrade == CrossgradeType.CROSSGRADE) {
                // return@forEach only skips to the next entry, so CROSSGRADE entries never decide
                // the result.
                return@forEach
            }

            val isThirdPartySubscription = it.subscription?.attributes?.thirdParty != null
            if (!isThirdPartySubscription) {
                return true
            }
        }
        return false
    }

    private fun checkQualityNavigation(loginNavigationBO: LoginNavigationBO) =
        getUspDisabledUseCase.isUspDisabled()
            .flatMapObservable {
                videoRepository.getPlayerVideo(
                    urlIdVideo = loginNavigationBO.params["VIDEO_URL_KEY_PARAM"] as String,
                    usp = it.not()
                )
            }
            .map { isQualityAboveRequested(loginNavigationBO, it) }
            .concatMap { toBackOrError(it) }

    private fun downloadPlayerForPackages(playerVideoDTO: PlayerVideoDTO): Observable<PlayerVideoDTO> {
        // The video passes downstream only when the current purchases allow a download. Otherwise
        // the error takes observeNavigation to its fallback.
        return purchasesUseCase.getPurchasesStatus()
            .flatMap {
                checkDownloadPermitted(playerVideoDTO, it)
            }
    }

    private fun checkDownloadPermitted(
        playerVideoDTO: PlayerVideoDTO,
        purchases: List<PurchasesPackageBO>
    ): Observable<PlayerVideoDTO> = if (isDownloadAllowed(playerVideoDTO, purchases)) {
        Observable.just(playerVideoDTO)
    } else {
        // A plain Exception carries no detail; it only serves to trigger onErrorResumeNext in
        // observeNavigation.
        Observable.error(Exception())
    }

    // A download is allowed when the user is subscribed to a package that permits downloads
    private fun isDownloadAllowed(
        playerVideoDTO: PlayerVideoDTO,
        purchases: List<PurchasesPackageBO>
    ): Boolean {
        // contains compares by equals against a SubscriptionDTO built from the package id. A null
        // userInfo or subscription list makes every package fail, giving false.
        return purchases.firstOrNull { purchasesPackage ->
            playerVideoDTO.userInfo?.mSubscriptions?.contains(SubscriptionDTO(purchasesPackage.id)) == true &&
                purchasesPackage.allowsDownload
        }?.allowsDownload ?: false
    }

    companion object {
        /**
         * A missing quality on either side counts as 0. Example: playMaxQuality 1080 with "720"
         * requested gives true, but a null playMaxQuality with no requested value gives 0 > 0,
         * which is false.
         */
        private fun isQualityAboveRequested(
            loginNavigationBO: LoginNavigationBO,
            playerVideoDTO: PlayerVideoDTO
        ) = (playerVideoDTO.playMaxQuality
            ?: 0) > ((loginNavigationBO.params["VIDEO_QUALITY_KEY"] as String?)?.toIntOrNull()
            ?: 0)

        private fun toBackOrError(
            it: Boolean
        ): Observable<LoginNavigationResponse> = if (it) {
            Observable.just(LoginNavigationResponse.BACK)
        } else {
            Observable.error(Exception())
        }
    }
}
