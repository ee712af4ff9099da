/*
 * Defines the purchase and subscription operations: listing purchases, available packages and
 * subscriptions, querying an external service, and cancelling, reactivating, checking or
 * crossgrading a subscription, each returned as an RxJava Observable. All four
 * subscription-changing or checking calls return PackageSubscriptionResponseDTO, so callers read
 * one response shape for cancel, reactivate, cancellability and crossgrade.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.AvaliablePackageDTO
import com.velrilix.atresplayercore.data.entity.ExternalServiceDTO
import com.velrilix.atresplayercore.data.entity.PackageDTO
import com.velrilix.atresplayercore.data.entity.PackageSubscriptionResponseDTO
import com.velrilix.atresplayercore.data.entity.PurchaseSubscriptionDTO
import com.velrilix.atresplayercore.data.entity.PurchasesPackageDTO
import io.reactivex.Observable
import java.util.HashMap

interface PackagesRepository {
    fun requestPurchases(): Observable<List<PurchasesPackageDTO>>

    fun requestFormatPurchases(formatId: String): Observable<List<PurchasesPackageDTO>>

    fun requestPurchasesFull(): Observable<List<PackageDTO>>

    fun getExternalServiceInfo(id: String): Observable<ExternalServiceDTO>

    /**
     * product and paymentMethod are nullable, so callers may leave either unset.
     */
    fun getPackagesAvailable(product: String?, paymentMethod: String?): Observable<List<AvaliablePackageDTO>>

    fun getPurchasesSubscriptions(): Observable<List<PurchaseSubscriptionDTO>>

    fun cancelUserSubscription(subscriptionId: String): Observable<PackageSubscriptionResponseDTO>

    fun reactivateUserSubscription(subscriptionId: String): Observable<PackageSubscriptionResponseDTO>

    fun isCancellableSubscription(idSuscripccion: String): Observable<PackageSubscriptionResponseDTO>

    fun requestHasEnjoyedOfferSubscription(uid: String): Observable<Boolean>

    fun crossgradePackage(id: String, newId: String): Observable<PackageSubscriptionResponseDTO>

    /**
     * The survey URL property arrives as a java.util.HashMap of string keys to string values.
     */
    fun getSurveyUrlProperty(): Observable<HashMap<String, String>>
}
