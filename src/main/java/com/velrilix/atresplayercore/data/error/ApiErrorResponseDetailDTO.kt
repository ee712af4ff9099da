/*
 * Gson model for the nested error detail: nullable ip and time strings.
 */
package com.velrilix.atresplayercore.data.error

import com.google.gson.annotations.SerializedName

data class ApiErrorResponseDetailDTO(
    @SerializedName("ip") val ip: String?,
    @SerializedName("time") val time: String?
)
