/*
 * Holds a promotion type string with its plans; equality compares both fields.
 */
package com.velrilix.atresplayercore.usecase.entity

data class AmazonPromotionBO(
    val promotionType : String,
    val promotionPlans : List<AmazonPromotionPlanBO>
)
