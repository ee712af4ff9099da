/*
 * Declares the purchase and subscription operations as RxJava streams. These cover status, history
 * and package lookups, the generic package listings, cancelling, reactivating and crossgrading
 * subscriptions, bundles, the survey URL, a premium check and a purchases refresh. Most methods
 * return an Observable, while isPremium is a Single and updatePurchases is a Completable.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO
import com.velrilix.atresplayercore.usecase.entity.PackageSubscriptionResponseBO
import com.velrilix.atresplayercore.usecase.entity.PackagesAndSubscriptionBO
import com.velrilix.atresplayercore.usecase.entity.PurchaseSubscriptionBO
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import com.velrilix.atresplayercore.usecase.entity.SelectedOfferDataBO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PurchasesUseCase {
    fun getPurchasesStatus(): Observable<List<PurchasesPackageBO>>
    fun getPurchasesByIdAndType(id: String, type: String): Observable<PackageSubscriptionResponseBO>
    fun getPurchasesById(id: String): Observable<PackageInternalTypeBO>
    fun getPurchasesHistory(): Observable<Boolean>
    fun getPurchasesPackage(id: String): Observable<List<PurchasesPackageBO>>
    /**
     * Every filter is optional; with no arguments, every package on sale is listed, and for a
     * logged user paired with the user's subscriptions and acquired packages.
     */
    fun getPurchasesPackagesGeneric(
        availablePackageTypeId: AvailablePackagesTypeId? = null,
        userId: String? = null,
        freemiumUserHasUsedTrialPeriod: Boolean = false,
        comesFrom: String? = null,
    ): Observable<List<PackagesAndSubscriptionBO>>

    /**
     * Takes no filters, unlike getPurchasesPackagesGeneric, yet yields the same list of
     * PackagesAndSubscriptionBO.
     */
    fun getPackagesAndSubscriptionGeneric(): Observable<List<PackagesAndSubscriptionBO>>

    /**
     * The check, cancel and reactivate calls all take a subscription id and answer with
     * PackageSubscriptionResponseBO, so their results are read the same way.
     */
    fun isCancellableSubscription(id: String): Observable<PackageSubscriptionResponseBO>
    fun cancelUserSubscription(id: String): Observable<PackageSubscriptionResponseBO>
    fun reactivateUserSubscription(id: String): Observable<PackageSubscriptionResponseBO>
    fun getPurchasesBundles(): Observable<SelectedOfferDataBO>
    fun getPurchasesSubscriptions(): Observable<List<PurchaseSubscriptionBO>>
    /**
     * hasCampaign defaults to false, so a bare call asks for the survey URL without a campaign.
     */
    fun getSurveyUrlProperty(hasCampaign: Boolean = false): Observable<String>
    /**
     * Both product ids are required while rcId may be null, and the kind of change is given by a
     * CrossgradeType.
     */
    fun crossgradeSubscription(
        currentProductId: String,
        newProductId: String,
        rcId: String?,
        type: CrossgradeType,
    ): Observable<PackageSubscriptionResponseBO>

    /**
     * Single, so exactly one answer or an error per call: 1 when the user holds a premium package.
     */
    fun isPremium(id: String): Single<Int>

    /**
     * As a Completable, it passes only completion or an error back to the caller, with no data.
     */
    fun updatePurchases(id: String): Completable
}
