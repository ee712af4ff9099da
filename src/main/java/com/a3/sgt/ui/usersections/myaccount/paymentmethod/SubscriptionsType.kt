/*
 * Payment origins of a subscription, each paired with a string value.
 */
package com.a3.sgt.ui.usersections.myaccount.paymentmethod

enum class SubscriptionsType(val value: String) {

    THIRD_PARTY_APPLE("APPLE"),
    THIRD_PARTY_GOOGLE("GOOGLE_PLAY"),
    WEB("WEB"),
    NONE("NONE")
}
