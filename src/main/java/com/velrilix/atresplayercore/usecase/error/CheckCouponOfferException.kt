/*
 * Exception exposing an optional description message to whoever catches it.
 */
package com.velrilix.atresplayercore.usecase.error

class CheckCouponOfferException(val descriptionMessage: String?) : Exception()
