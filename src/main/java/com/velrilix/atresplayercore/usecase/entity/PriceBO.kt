/*
 * Holds a price as a whole-number amount with its currency and decimal-place count.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PriceBO(
    val amount: Long,
    val currency: String,
    val decimalPlaces: Int,
)
