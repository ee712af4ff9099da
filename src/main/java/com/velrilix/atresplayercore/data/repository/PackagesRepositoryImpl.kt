/*
 * Adapts the Retrofit purchase endpoints and a properties lookup to the PackagesRepository
 * contract, mostly by direct delegation. Two calls need a URL built here: the available-products
 * list, with an optional single query pair, and the crossgrade request, which puts the
 * subscription id in the path and the package config in the query. The three acquired-package
 * lists turn any error into an empty list, while the other calls pass errors through.
 */
package com.velrilix.atresplayercore.data.repository

import android.net.Uri
import com.velrilix.atresplayercore.data.entity.AvaliablePackageDTO
import com.velrilix.atresplayercore.data.error.VisibilityApiException
import io.reactivex.Observable
import javax.inject.Inject

class PackagesRepositoryImpl @Inject constructor(
    private val packagesService: PackagesService,
    private val propertiesService: PropertiesService
) : PackagesRepository {

    override fun getPackagesAvailable(
        queryKey: String?,
        queryValue: String?
    ): Observable<List<AvaliablePackageDTO>> {
        // Errors are offered to VisibilityApiException's factory; a non-null result replaces the
        // original error, otherwise the original error is re-emitted unchanged.
        return packagesService.getProductsAvailable(
            getPackagesAvailableUrl(queryKey, queryValue)
        ).onErrorResumeNext { error: Throwable ->
            val exception = VisibilityApiException.obtainVisibilityApiException(error)
            if (exception != null) { Observable.error(exception) } else Observable.error(error)
        }
    }

    /**
     * A failed request emits one empty list and completes, the same as an account with nothing
     * acquired; the next two methods behave the same way.
     */
    override fun requestPurchases() =
        packagesService.requestPurchases().onErrorReturnItem(ArrayList())

    override fun requestPurchasesFull() =
        packagesService.requestPurchasesFull().onErrorReturnItem(ArrayList())

    override fun requestFormatPurchases(formatId: String) =
        packagesService.requestPackagePurchases(formatId).onErrorReturnItem(ArrayList())

    override fun getPurchasesSubscriptions() =
        packagesService.requestPurchasesSubscriptions()

    override fun isCancellableSubscription(offerId: String) =
        packagesService.isCancellableSubscription(offerId)

    override fun cancelUserSubscription(offerId: String) =
        packagesService.cancelUserSubscription(offerId)

    override fun reactivateUserSubscription(offerId: String) =
        packagesService.reactivateUserSubscription(offerId)

    override fun getExternalServiceInfo(subscriptionId: String) =
        packagesService.externalService(subscriptionId)

    override fun requestHasEnjoyedOfferSubscription(packageId: String) =
        packagesService.requestHasEnjoyedOfferSubscription(packageId)

    override fun getSurveyUrlProperty() =
        propertiesService.getSurveyUrl()

    override fun crossgradePackage(
        subscriptionId: String,
        packageConfigId: String
    )=
        packagesService.crossgradePackage(
            getCrossGradeUrl(subscriptionId, packageConfigId)
        )

    /**
     * The query is added only when both key and value are non-null; for example key k and value a
     * b give /purchases/v1/products/available?k=a%20b.
     */
    private fun getPackagesAvailableUrl(queryKey: String?, queryValue: String?): String {
        if (queryKey == null || queryValue == null) {
            return AVAILABLE_URL
        }

        return Uri.parse(AVAILABLE_URL)
            .buildUpon()
            .appendQueryParameter(queryKey, queryValue).build().toString()
    }

    private fun getCrossGradeUrl(purchasesSubscriptionId: String, packageConfigId: String): String {

        // Subscription id s1 and config p2 give
        // purchases/v1/subscriptions/crossgrade/s1?packageConfigId=p2.
        return Uri.parse(CROSSGRADE_URL + purchasesSubscriptionId)
            .buildUpon()
            .appendQueryParameter(PACKAGE_CONFIG_ID_QUERY_PARAM_KEY, packageConfigId)
            .build().toString()
    }

    companion object {
        private const val PACKAGE_CONFIG_ID_QUERY_PARAM_KEY = "packageConfigId"
        private const val CROSSGRADE_URL = "purchases/v1/subscriptions/crossgrade/"
        /**
         * Unlike CROSSGRADE_URL, this path starts with a slash, so as a Retrofit URL it resolves
         * against the host root, not the base URL's path.
         */
        private const val AVAILABLE_URL = "/purchases/v1/products/available"
    }

}
