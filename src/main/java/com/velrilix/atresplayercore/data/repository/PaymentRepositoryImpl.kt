/*
 * Each method is a one-line delegation to PaymentService, so the DTO goes out unchanged and any
 * mapping, retry or error handling happens in the service or the caller.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ConfirmPurchaseAmazonDTO
import com.velrilix.atresplayercore.data.entity.ConfirmPurchaseGoogleDTO
import com.velrilix.atresplayercore.data.entity.ConfirmationPurchaseDTO
import com.velrilix.atresplayercore.data.entity.GooglePurchaseSubscriptionDTO
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Sends store receipts to the server, which confirms or refuses them.
 */
class PaymentRepositoryImpl @Inject constructor(
    private val paymentService: PaymentService
) : PaymentRepository {

    /**
     * confirmationGooglePurchase maps to the service's confirmGooglePurchase; the Amazon method
     * below follows the same pairing.
     */
    override fun confirmationGooglePurchase(confirmPurchaseGoogle: ConfirmPurchaseGoogleDTO): Observable<ConfirmationPurchaseDTO> =
        paymentService.confirmGooglePurchase(confirmPurchaseGoogle)

    override fun confirmationAmazonPurchase(confirmPurchaseAmazonDTO: ConfirmPurchaseAmazonDTO): Observable<ConfirmationPurchaseDTO> =
        paymentService.confirmAmazonPurchase(confirmPurchaseAmazonDTO)

    /**
     * Looks up a Google subscription by its id string and returns the service's Observable.
     */
    override fun getGooglePurchaseSubscriptionById(purchasesSubscriptionId: String): Observable<GooglePurchaseSubscriptionDTO> =
        paymentService.getGooglePurchaseSubscriptionById(purchasesSubscriptionId)
}
