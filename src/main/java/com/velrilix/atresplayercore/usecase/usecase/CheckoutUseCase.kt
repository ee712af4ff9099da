/*
 * Declares the checkout operations, each returned as an RxJava stream: finishing or reading a
 * checkout, adding items with or without validation, emptying the checkout, reading stored
 * checkout info or whether it exists, and checking a package's monthly subscription history.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.CheckoutItemBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutPageBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutResponseBO
import io.reactivex.Completable
import io.reactivex.Observable

interface CheckoutUseCase {

    fun completeCheckout(): Completable

    fun getCheckoutResponse(): Observable<CheckoutResponseBO>

    fun addItemsAndValidate(
        items: List<CheckoutItemBO>
    ): Observable<CheckoutPageBO>

    fun checkoutAddItems(
        items: List<CheckoutItemBO>
    ): Observable<CheckoutPageBO?>

    fun checkoutEmpty(): Observable<CheckoutPageBO?>

    fun hasCheckoutInfo(): Observable<Boolean>

    fun getAllCheckoutInfo(): Observable<CheckoutPageBO?>

    fun hasEnjoyedMonthlySubscription(
        packageId: String
    ): Observable<Boolean>
}
