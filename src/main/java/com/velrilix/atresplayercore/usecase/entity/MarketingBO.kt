/*
 * Holds nullable marketing flags that default to false when omitted, though null is still allowed.
 */
package com.velrilix.atresplayercore.usecase.entity

data class MarketingBO (
        val shareData: Boolean? = false,
        val thirdParty: Boolean? = false,
        val velrilix: Boolean? = false,
        val velrilixCustomAdv: Boolean? = false,
        val emailHashing: Boolean? = false
)
