/*
 * Gson model carrying only an optional internalDevName string, nothing else.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ChangePricePackageDTO(
    @SerializedName("internalDevName")
    val internalDevName: String?
)
