/*
 * Three payment provider constants, with ordinals following the declaration order.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class PaymentProviderEnum {
    AYDEN, PAYPAL, SIPAY
}
