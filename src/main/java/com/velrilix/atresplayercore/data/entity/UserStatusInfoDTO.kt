/*
 * Status block that UserDataDTO reads from "statusInfo"; status may be null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class UserStatusInfoDTO(
    @SerializedName("status")
    val status: String?
)
