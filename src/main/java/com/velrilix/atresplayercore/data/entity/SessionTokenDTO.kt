package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Answer of `auth/v1/login/sid`.
 */
data class SessionTokenDTO(
    @SerializedName("id")
    val id: String
)
