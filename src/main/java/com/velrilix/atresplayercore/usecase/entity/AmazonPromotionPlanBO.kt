/*
 * Holds one promotion plan's price and period as text, plus a cycle count.
 */
package com.velrilix.atresplayercore.usecase.entity

data class AmazonPromotionPlanBO(
    val promotionPricePeriod : String,
    val promotionPrice : String,
    val promotionPriceCycles : Int
)
