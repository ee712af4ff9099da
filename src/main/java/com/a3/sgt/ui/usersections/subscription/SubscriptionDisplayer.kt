/*
 * Contract that SubscriptionActivity implements: it exposes the new-user flag, handles payment
 * errors, closes after a delay and receives package lists.
 */
package com.a3.sgt.ui.usersections.subscription

import com.a3.sgt.data.model.PackagesAndSubscription
import com.velrilix.payment.PaymentError

interface SubscriptionDisplayer {
    val isNewUser: Boolean
    fun onPaymentError(paymentError: PaymentError?)
    fun finishAfterDelay()
    fun showPackages(productPackages: List<PackagesAndSubscription>)
}
