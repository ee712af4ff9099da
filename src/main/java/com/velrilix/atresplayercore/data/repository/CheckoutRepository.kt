/*
 * Declares the checkout operations the app layer can call: adding, removing and emptying items,
 * starting payment, processing with captcha data, reading the full checkout state, and querying a
 * per-package subscription flag. Each result is delivered as an RxJava Observable.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.CaptchaDataDTO
import com.velrilix.atresplayercore.data.entity.CheckoutAddItemDTO
import com.velrilix.atresplayercore.data.entity.CheckoutRemoveItem
import com.velrilix.atresplayercore.data.entity.CheckoutResponse

import io.reactivex.Observable

interface CheckoutRepository {

    fun checkoutAddItems(items: List<CheckoutAddItemDTO>): Observable<CheckoutResponse>

    fun checkoutEmpty(): Observable<CheckoutResponse>

    fun checkoutInitPay(): Observable<CheckoutResponse>

    fun checkoutProcess(data: CaptchaDataDTO): Observable<CheckoutResponse>

    fun checkoutRemoveItem(item: CheckoutRemoveItem): Observable<CheckoutResponse>

    fun checkoutRemoveItems(itemList: List<CheckoutRemoveItem>): Observable<CheckoutResponse>

    fun getAllCheckoutInfo(): Observable<CheckoutResponse>

    /**
     * Emits the server's Boolean answer for the given package id.
     */
    fun hasEnjoyedMonthlySubscription(packageId: String): Observable<Boolean>

}
