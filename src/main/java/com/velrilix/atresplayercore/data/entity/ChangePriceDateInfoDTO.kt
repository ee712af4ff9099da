/*
 * Groups two start/end periods, phase1 and phase2, declared non-null, with an optional
 * internalDevName and platform, all mapped by Gson from same-named keys.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ChangePriceDateInfoDTO(
    @SerializedName("internalDevName")
    val internalDevName: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("phase1")
    val phase1: ChangePriceDateDTO,
    @SerializedName("phase2")
    val phase2: ChangePriceDateDTO
)
