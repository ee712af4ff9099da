package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of `POST /user/v1/password` from the login flow; same JSON names as ChangePasswordDTO.
 */
data class PasswordRequest(
    @SerializedName("oldPassword")
    val currentPassword: String,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("specialConditionsAccepted")
    val specialConditionsAccepted: Boolean
)
