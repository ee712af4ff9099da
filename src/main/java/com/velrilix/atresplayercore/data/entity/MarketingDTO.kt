/*
 * Carries marketing consent flags parsed by Gson; every field is nullable, and the last three
 * default to null when constructed in Kotlin without them.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class MarketingDTO(
    @SerializedName("velrilix")
    val velrilix: Boolean?,
    @SerializedName("velrilixCustomAdv")
    val velrilixCustomAdv: Boolean?,
    @SerializedName("shareData")
    val shareData: Boolean? = null,
    @SerializedName("thirdParty")
    val thirdParty: Boolean? = null,
    @SerializedName("emailHashing")
    val emailHashing: Boolean? = null
)
