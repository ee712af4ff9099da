/*
 * Implements CheckoutRepository by handing each call straight to the Retrofit CheckoutService and
 * returning its Observable unchanged. Threading, HTTP errors and retries therefore depend on the
 * Retrofit call adapter.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.CaptchaDataDTO
import com.velrilix.atresplayercore.data.entity.CheckoutAddItemDTO
import com.velrilix.atresplayercore.data.entity.CheckoutRemoveItem
import com.velrilix.atresplayercore.data.entity.CheckoutRemoveItemList
import com.velrilix.atresplayercore.data.entity.CheckoutResponse

import io.reactivex.Observable

import javax.inject.Inject

class CheckoutRepositoryImpl @Inject constructor(
    val checkoutService: CheckoutService,
    val propertiesService: PropertiesService
): CheckoutRepository {

    /**
     * The thirdParty query parameter is not passed here, so the service default of true is sent.
     */
    override fun checkoutAddItems(items: List<CheckoutAddItemDTO>): Observable<CheckoutResponse> {
        return checkoutService.checkoutAddItem(items)
    }

    override fun checkoutEmpty(): Observable<CheckoutResponse> {
        return checkoutService.checkoutEmpty()
    }

    override fun checkoutInitPay(): Observable<CheckoutResponse> {
        return checkoutService.checkoutInitPay()
    }

    /**
     * Splits the captcha data into the token and origin headers. The return type is inferred from
     * the service, which is Observable of CheckoutResponse.
     */
    override fun checkoutProcess(data: CaptchaDataDTO) = checkoutService
        .checkoutProcess(data.token, data.origin)

    override fun checkoutRemoveItem(item: CheckoutRemoveItem): Observable<CheckoutResponse> {
        return checkoutService.checkoutRemoveItem(item)
    }

    /**
     * Copies the items into an ArrayList and wraps it in CheckoutRemoveItemList before the call.
     * An empty input list still sends a request, with an empty list in the body.
     */
    override fun checkoutRemoveItems(itemList: List<CheckoutRemoveItem>): Observable<CheckoutResponse> {
        val list = arrayListOf<CheckoutRemoveItem>()
        itemList.forEach {
            list.add(it)
        }
        return checkoutService.checkoutRemoveItems(CheckoutRemoveItemList(list))
    }

    override fun getAllCheckoutInfo(): Observable<CheckoutResponse> {
        return checkoutService.getAllCheckoutInfo()
    }

    override fun hasEnjoyedMonthlySubscription(packageId: String) =
        checkoutService.hasEnjoyedMonthlySubscription(packageId)
}
