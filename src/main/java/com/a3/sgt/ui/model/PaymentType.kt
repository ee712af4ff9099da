/*
 * Maps payment type strings to enum constants and falls back to UNKNOWN for any string that
 * matches no constant.
 */
package com.a3.sgt.ui.model

enum class PaymentType(val value: String) {
    UNKNOWN(""),
    TOOLBOX("TOOLBOX"),
    APPLE("APPLE"),
    CARD("CARD"),
    GOOGLE_PLAY("GOOGLE_PLAY"),
    PAYPAL("PAYPAL"),
    PAYPAL_LEGACY("PAYPAL_LEGACY"),
    MOVISTAR_LEGACY("MOVISTAR_LEGACY"),
    MOVISTAR_PLUS("MOVISTAR_PLUS"),
    VODAFONE_PPE("VODAFONE_PPE"),
    AMAZON_IAP("AMAZON_IAP"),
    ORANGE_PPE("ORANGE_PPE");

    companion object {
        /**
         * Scans the constants in declaration order and returns the first exact, case-sensitive
         * match; it never returns null.
         */
        fun getByValue(value: String): PaymentType {
            PaymentType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
