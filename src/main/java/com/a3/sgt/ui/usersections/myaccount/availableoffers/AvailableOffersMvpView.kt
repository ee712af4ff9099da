/*
 * Defines what the available-offers screen must be able to do: show or hide a loading overlay,
 * list offers, open a checkout page and report errors.
 */
package com.a3.sgt.ui.usersections.myaccount.availableoffers

import com.a3.sgt.data.model.CheckoutItem
import com.a3.sgt.data.model.CheckoutOfferVO
import com.a3.sgt.data.model.CheckoutPageVO
import com.a3.sgt.ui.base.MvpView
import com.velrilix.atresplayercore.usecase.entity.AvailableOfferErrorType

interface AvailableOffersMvpView : MvpView {
    fun hideLoadingOverlay()
    fun showLoadingOverlay()
    fun showAvailableOffers(availableOffers: List<CheckoutOfferVO>)
    fun onError(error: String)
    fun showCheckoutPage(checkoutPageVO: CheckoutPageVO)
    fun showErrorMessage(message: String)
    /**
     * Unlike the two string-only error calls, this one passes a typed error, a message that may be
     * null, and the checkout type of the offer concerned.
     */
    fun handleOfferError(
        errorType: AvailableOfferErrorType,
        message: String?,
        typeOffer: CheckoutItem.CheckoutType
    )
}
