/*
 * Immutable holder pairing a ResultAvailableOfferTypeVO with a description and a done flag.
 */
package com.a3.sgt.data.model

data class CheckCouponVO(val result: ResultAvailableOfferTypeVO,
                         val description: String,
                         val done: Boolean)
