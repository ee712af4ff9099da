package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The URL sent to `auth/v1/login/auto/uc` and the URL answered by it and by `auth/v1/login/auto`.
 */
data class AutologinDTO(
    @SerializedName("url")
    val url: String
)
