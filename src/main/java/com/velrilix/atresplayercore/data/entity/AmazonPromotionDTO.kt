/*
 * Describes a promotion by its type string and list of plans.
 */
package com.velrilix.atresplayercore.data.entity

data class AmazonPromotionDTO(
        val promotionType: String,
        val promotionPlans: List<AmazonPromotionPlanDTO>)
