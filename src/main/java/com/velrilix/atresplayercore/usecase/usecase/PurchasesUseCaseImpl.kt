package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.PackageDTO
import com.velrilix.atresplayercore.data.repository.AccountRepository
import com.velrilix.atresplayercore.data.repository.LoginRepository
import com.velrilix.atresplayercore.data.repository.PackagesRepository
import com.velrilix.atresplayercore.usecase.entity.CheckoutPageBO
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO
import com.velrilix.atresplayercore.usecase.entity.PackageSubscriptionResponseBO
import com.velrilix.atresplayercore.usecase.entity.PackagesAndSubscriptionBO
import com.velrilix.atresplayercore.usecase.entity.ProductPackageBO
import com.velrilix.atresplayercore.usecase.entity.PurchaseSubscriptionBO
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import com.velrilix.atresplayercore.usecase.entity.SelectedOfferDataBO
import com.velrilix.atresplayercore.usecase.mapper.PackagesMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * Purchases of the user. Premium is read from the acquired packages stored locally, which
 * updatePurchases refills from the server at log-in and token check; nothing here grants it.
 */
class PurchasesUseCaseImpl(
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
    private val packagesRepository: PackagesRepository,
    private val packagesMapper: PackagesMapper,
    private val checkoutUseCase: CheckoutUseCase,
    private val purchasesRepository: PackagesRepository
) : PurchasesUseCase {

    /**
     * The packages stored for the current user; a user without email has none.
     */
    override fun getPurchasesStatus(): Observable<List<PurchasesPackageBO>> =
        accountRepository.getUserDataDataOnly().concatMap { user ->
            user.email?.let { getPurchasesPackage(it) } ?: Observable.just(emptyList())
        }

    override fun getPurchasesPackage(id: String): Observable<List<PurchasesPackageBO>> =
        accountRepository.getPurchasesPackage(id).map { packagesMapper.toPurchasesPackages(id, it) }

    override fun isPremium(id: String): Single<Int> = accountRepository.isPremium(id).firstOrError()

    override fun updatePurchases(id: String): Completable = loginRepository.updatePurchases(id)

    /**
     * The type of the first package on sale that unlocks the format; OTHER when the user needs
     * none.
     */
    override fun getPurchasesById(id: String): Observable<PackageInternalTypeBO> =
        packagesRepository.getPackagesAvailable(AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT.value, id)
            .map { list ->
                list.filterIsInstance<PackageDTO>().firstOrNull()?.fields
                    ?.let { packagesMapper.internalTypeOf(it) } ?: PackageInternalTypeBO.OTHER
            }

    override fun getPurchasesSubscriptions(): Observable<List<PurchaseSubscriptionBO>> =
        purchasesRepository.getPurchasesSubscriptions()
            .map { list -> list.map { packagesMapper.toPurchaseSubscription(it, null) } }

    /**
     * True when the user holds a subscription bought on the web, that is, through no third party.
     */
    override fun getPurchasesHistory(): Observable<Boolean> =
        getPurchasesSubscriptions().map { list -> list.any { it.attributes?.thirdParty == null && !it.isApple } }

    /**
     * The go-premium flag keeps only the packages shown on the premium button. An anonymous user
     * gets the packages alone; a logged user gets them paired with the subscriptions, followed by
     * the acquired packages.
     */
    override fun getPurchasesPackagesGeneric(
        availablePackageTypeId: AvailablePackagesTypeId?,
        userId: String?,
        freemiumUserHasUsedTrialPeriod: Boolean,
        comesFrom: String?
    ): Observable<List<PackagesAndSubscriptionBO>> {
        val available = getProducts(availablePackageTypeId?.value?.takeIf { it.isNotEmpty() }, userId)
            .map { if (freemiumUserHasUsedTrialPeriod) packagesMapper.filterPremiumButton(it) else it }
        return accountRepository.isUserLoggedDataOnly().concatMap { logged ->
            if (logged) {
                Observable.zip(
                    available,
                    getPurchasesSubscriptions(),
                    getAcquiredPackages(),
                    Function3 { products: List<ProductPackageBO>, subscriptions: List<PurchaseSubscriptionBO>,
                                packages: List<ProductPackageBO> ->
                        packagesMapper.combine(products, subscriptions, packages)
                    }
                )
            } else {
                available.map { packagesMapper.toPackagesAndSubscriptions(it) }
            }
        }
    }

    /**
     * As getPurchasesPackagesGeneric, plus one entry for each subscription with a pending change
     * (a downgrade, for one), carrying the target package and the event as its status.
     */
    override fun getPackagesAndSubscriptionGeneric(): Observable<List<PackagesAndSubscriptionBO>> =
        getPurchasesPackagesGeneric().map { list ->
            val products = list.map { it.productPackage }
            list + list.mapNotNull { item ->
                val subscription = item.subscription ?: return@mapNotNull null
                val target = subscription.pendingEventBO?.targetPackageId ?: return@mapNotNull null
                products.firstOrNull { it.id == target }?.let { pack ->
                    PackagesAndSubscriptionBO(pack, packagesMapper.purchaseFor(pack, subscription))
                }
            }
        }

    override fun isCancellableSubscription(id: String): Observable<PackageSubscriptionResponseBO> =
        packagesRepository.isCancellableSubscription(id).map { packagesMapper.toPackageSubscriptionResponse(it) }

    override fun cancelUserSubscription(id: String): Observable<PackageSubscriptionResponseBO> =
        packagesRepository.cancelUserSubscription(id).map { packagesMapper.toPackageSubscriptionResponse(it) }

    override fun reactivateUserSubscription(id: String): Observable<PackageSubscriptionResponseBO> =
        packagesRepository.reactivateUserSubscription(id).map { packagesMapper.toPackageSubscriptionResponse(it) }

    /**
     * Moves subscription id to the package configuration type.
     */
    override fun getPurchasesByIdAndType(id: String, type: String): Observable<PackageSubscriptionResponseBO> =
        packagesRepository.crossgradePackage(id, type).map { packagesMapper.toPackageSubscriptionResponse(it) }

    /**
     * Moves the subscription to the configuration rcId of the new package, or to the new package
     * itself when no configuration is given.
     */
    override fun crossgradeSubscription(
        currentProductId: String,
        newProductId: String,
        rcId: String?,
        type: CrossgradeType
    ): Observable<PackageSubscriptionResponseBO> = getPurchasesByIdAndType(currentProductId, rcId ?: newProductId)

    override fun getSurveyUrlProperty(hasCampaign: Boolean): Observable<String> =
        packagesRepository.getSurveyUrlProperty().map { it[PLATFORM] ?: "" }

    /**
     * The offer in the checkout cart, with the package and plan it moves the user from and to.
     */
    override fun getPurchasesBundles(): Observable<SelectedOfferDataBO> =
        Observable.zip(
            checkoutUseCase.getAllCheckoutInfo(),
            getPurchasesPackagesGeneric(),
            BiFunction { page: CheckoutPageBO?, packages: List<PackagesAndSubscriptionBO> -> selectedOffer(page, packages) }
        )

    private fun selectedOffer(page: CheckoutPageBO?, packages: List<PackagesAndSubscriptionBO>): SelectedOfferDataBO {
        val offer = page?.cart?.offers?.firstOrNull() ?: throw NoSuchElementException("No offer in the cart")
        val offerConfig = offer.configs.first()
        val newPackage = packagesMapper.filterByPackageId(packages.map { it.productPackage }, offer.packageIds.first()).first()
        val oldPackage = packages.first { it.subscription?.id == offer.targetSubscriptionId }.productPackage
        return SelectedOfferDataBO(
            checkoutPageBO = page!!,
            newPackage = newPackage,
            newConfig = newPackage.configs.first { it.id == offerConfig.packageConfiguration?.id },
            oldPackage = oldPackage,
            oldConfig = oldPackage.configs.firstOrNull { it.id == offerConfig.packageConfigurationOrigin?.id }
                ?: oldPackage.configs.first(),
            typeOfferEventTypeBO = offer.eventType
        )
    }

    private fun getProducts(queryKey: String?, queryValue: String?): Observable<List<ProductPackageBO>> =
        packagesRepository.getPackagesAvailable(queryKey, queryValue).map {
            packagesMapper.packageKeys(packagesMapper.toProductPackageMap(packagesMapper.toPackagesAndOffers(it)))
        }

    private fun getAcquiredPackages(): Observable<List<ProductPackageBO>> =
        purchasesRepository.requestPurchasesFull().map { packagesMapper.productPackagesOf(it) }

    companion object {
        private const val PLATFORM = "android"
    }
}
