package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Model for alerts
 */
data class UserSipayAlertDTO(
    @SerializedName("retokenizable")
    val isRetokenizable: Boolean?,

    @SerializedName("authUrlSipay")
    val authUrlSipay: String?,

    @SerializedName("userId")
    val userId: String?

)
