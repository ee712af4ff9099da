/*
 * Holds the payment method label and whether the offers tab should be shown.
 */
package com.a3.sgt.ui.usersections.myaccount

data class MyAccountPaymentData(
    var paymentMethod: String,
    var showOfferTab: Boolean
)
