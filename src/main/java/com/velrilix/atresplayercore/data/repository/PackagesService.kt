/*
 * Declares the purchase and subscription HTTP endpoints for Retrofit; with its RxJava adapter each
 * call emits the parsed response once, and a non-2xx status arrives as an error. Most paths are
 * fixed and relative to the base URL, with ids substituted into path segments; the product list
 * and crossgrade calls instead take a complete URL built by the caller.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.AvaliablePackageDTO
import com.velrilix.atresplayercore.data.entity.ExternalServiceDTO
import com.velrilix.atresplayercore.data.entity.PackageDTO
import com.velrilix.atresplayercore.data.entity.PackageSubscriptionResponseDTO
import com.velrilix.atresplayercore.data.entity.PurchaseSubscriptionDTO
import com.velrilix.atresplayercore.data.entity.PurchasesPackageDTO
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PackagesService {

    /**
     * The whole request URL comes from the argument, so no path is declared here.
     */
    @GET fun getProductsAvailable(@Url serviceUrl: String): Observable<List<AvaliablePackageDTO>>

    @GET("purchases/v1/packages/acquired") fun requestPurchases(): Observable<List<PurchasesPackageDTO>>

    @GET("purchases/v1/subscriptions") fun requestPurchasesSubscriptions(): Observable<List<PurchaseSubscriptionDTO>>

    /**
     * Same endpoint as requestPurchases, parsed into PackageDTO instead of PurchasesPackageDTO.
     */
    @GET("purchases/v1/packages/acquired") fun requestPurchasesFull(): Observable<List<PackageDTO>>

    /**
     * Request list of packages related to a particular format
     * by wrapper id
     * @param formatId    WrapperID to get related packages
     * @return Observable for package list requested
     */
    @GET("purchases/v1/packages/acquired") fun requestPackagePurchases(@Query("formatId") formatId: String):
            Observable<List<PurchasesPackageDTO>>

    /**
     * The offer id fills the path segment; the next two calls follow the same pattern.
     */
    @POST("purchases/v1/subscriptions/cancellable/{offerId}") fun isCancellableSubscription(@Path("offerId") offerId: String): Observable<PackageSubscriptionResponseDTO>

    @POST("purchases/v1/subscriptions/cancel/{offerId}") fun cancelUserSubscription(@Path("offerId") offerId: String): Observable<PackageSubscriptionResponseDTO>

    @POST("purchases/v1/subscriptions/reactivate/{offerId}") fun reactivateUserSubscription(@Path("offerId") offerId: String): Observable<PackageSubscriptionResponseDTO>

    @GET("purchases/v1/externalService/info/{subscriptionId}") fun externalService(@Path("subscriptionId") subscriptionId: String): Observable<ExternalServiceDTO>

    /**
     * The response body is parsed straight into a Boolean.
     */
    @GET("purchases/v1/subscriptions/hasEnjoyedMonthlySubscription/{packageId}") fun requestHasEnjoyedOfferSubscription(@Path("packageId") packageId: String): Observable<Boolean>

    /**
     * POST with no body; all data travels in the caller's URL.
     */
    @POST fun crossgradePackage(@Url serviceUrl: String): Observable<PackageSubscriptionResponseDTO>

}
