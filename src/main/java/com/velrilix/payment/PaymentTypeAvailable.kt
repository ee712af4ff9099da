/*
 * Store detected on the device; OTHER means none of the three checked.
 */
package com.velrilix.payment

enum class PaymentTypeAvailable {
    GOOGLE, AMAZON, HUAWEI, OTHER
}
