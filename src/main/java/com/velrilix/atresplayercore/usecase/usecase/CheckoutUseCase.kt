package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.CheckoutItemBO
import io.reactivex.Completable
import io.reactivex.Observable

interface CheckoutUseCase {

    /**
     * Completes only for OK or CONTINUE results; any other result fails with
     * AvailableOfferException.
     */
    fun completeCheckout(): Completable

    fun getCheckoutResponse(): Observable<*>

    fun addItemsAndValidate(
        items: List<CheckoutItemBO>
    ): Observable<*>

    fun checkoutAddItems(
        items: List<CheckoutItemBO>
    ): Observable<*>

    fun checkoutEmpty(): Observable<*>

    /**
     * Never errors, because failures come back as false.
     */
    fun hasCheckoutInfo(): Observable<*>

    fun getAllCheckoutInfo(): Observable<*>

    fun hasEnjoyedMonthlySubscription(
        packageId: String
    ): Observable<*>
}
