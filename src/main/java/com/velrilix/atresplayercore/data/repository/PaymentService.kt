/*
 * Retrofit endpoints for store payments: two POSTs send a purchase confirmation object as the
 * request body, one per store, and a GET reads price-change details for a Google subscription.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ConfirmPurchaseAmazonDTO
import com.velrilix.atresplayercore.data.entity.ConfirmPurchaseGoogleDTO
import com.velrilix.atresplayercore.data.entity.ConfirmationPurchaseDTO
import com.velrilix.atresplayercore.data.entity.GooglePurchaseSubscriptionDTO
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentService {

    @POST("google-play/api/newPurchase") fun confirmGooglePurchase(@Body paymentGoogleBody: ConfirmPurchaseGoogleDTO): Observable<ConfirmationPurchaseDTO>

    @POST("amazon-iap/api/newPurchase") fun confirmAmazonPurchase(@Body paymentAmazonBody: ConfirmPurchaseAmazonDTO): Observable<ConfirmationPurchaseDTO>

    /**
     * The id is substituted into the path segment; paths here have no leading slash, so they
     * resolve relative to the base URL.
     */
    @GET("google-play/api/getPriceChangeDetails/{purchasesSubscriptionId}") fun getGooglePurchaseSubscriptionById(@Path("purchasesSubscriptionId") purchasesSubscriptionId: String)
            : Observable<GooglePurchaseSubscriptionDTO>

}
