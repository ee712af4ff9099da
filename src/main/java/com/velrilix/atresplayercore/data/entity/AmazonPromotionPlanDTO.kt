/*
 * Plain value holding a promotion's price, period text and cycle count, none nullable.
 */
package com.velrilix.atresplayercore.data.entity

data class AmazonPromotionPlanDTO (
    val promotionPricePeriod: String,
    val promotionPrice: String,
    val promotionPriceCycles: Int,
)
