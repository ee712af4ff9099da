package com.a3.sgt.ui.usersections.myaccount.crossgrade

import com.a3.sgt.data.model.CheckoutPageVO
import com.a3.sgt.data.model.PackageSubscriptionResponse
import com.a3.sgt.ui.base.MvpView
import com.velrilix.atresplayercore.usecase.entity.AvailableOfferErrorType

/**
 * Contract for the crossgrade screen. The presenter calls these from main-thread subscribers and
 * pairs showLoadingOverlay with hideLoadingOverlay.
 */
interface CrossgradeMvpView : MvpView {
    fun showOfferError(errorType: AvailableOfferErrorType, errorDescription: String?)
    fun showCheckoutPage(checkoutPageVO: CheckoutPageVO)
    fun showLoadingOverlay()
    fun showCouponError(message: String)
    fun showError(error: String?)
    fun hideLoadingOverlay()
    fun showCaptchaError()
    fun showSubscriptionSuccess(response: PackageSubscriptionResponse)
    fun onError(error: String)
}
