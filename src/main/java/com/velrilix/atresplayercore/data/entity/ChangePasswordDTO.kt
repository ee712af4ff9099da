package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of `POST /user/v1/password` from my account.
 */
data class ChangePasswordDTO(
    @SerializedName("oldPassword")
    val oldPassword: String?,
    @SerializedName("newPassword")
    val newPassword: String?,
    @SerializedName("invalidateSessions")
    val invalidateSessions: Boolean?
)
