/*
 * Gson-mapped subscription reply: result is declared non-null, while code and description may be
 * null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class PackageSubscriptionResponseDTO(
    @SerializedName("result")
    var result: String,
    @SerializedName("code")
    var code: String?,
    @SerializedName("description")
    var description: String?
)
