/*
 * Declares the payment operations: confirming a Google or Amazon store purchase, both answered
 * with the same confirmation DTO, and fetching a Google subscription record by id.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ConfirmPurchaseAmazonDTO
import com.velrilix.atresplayercore.data.entity.ConfirmPurchaseGoogleDTO
import com.velrilix.atresplayercore.data.entity.ConfirmationPurchaseDTO
import com.velrilix.atresplayercore.data.entity.GooglePurchaseSubscriptionDTO
import io.reactivex.Observable

interface PaymentRepository {

    fun confirmationGooglePurchase(confirmPurchaseGoogle: ConfirmPurchaseGoogleDTO): Observable<ConfirmationPurchaseDTO>

    fun confirmationAmazonPurchase(confirmPurchaseAmazonDTO: ConfirmPurchaseAmazonDTO) : Observable<ConfirmationPurchaseDTO>

    fun getGooglePurchaseSubscriptionById(purchasesSubscriptionId: String): Observable<GooglePurchaseSubscriptionDTO>

}
