/*
 * Gson reads the JSON "country" field into mutable locationCode, null when absent.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class IpLocationResponseDTO(
    @SerializedName("country")
    var locationCode: String? = null,
)
