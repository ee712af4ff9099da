/*
 * Confirms a store purchase and emits the resulting subscription id.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface PaymentUseCase {
    fun confirmPurchase(sku: String, purchaseToken: String, eventType: String, orderId: String?): Observable<String>
}
