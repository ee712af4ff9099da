/*
 * View contract for reporting whether a payment method is available.
 */
package com.a3.sgt.ui.checkout

import com.a3.sgt.ui.base.MvpView

interface PaymentMethodMvpView : MvpView {

    fun setPaymentMethodAvailable(isAvailable: Boolean)

}
