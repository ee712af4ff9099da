/*
 * Gson-mapped body pairing a password-reset code with the new password to set.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class RestorePasswordDTO(
    @SerializedName("code") val code: String,
    @SerializedName("newPassword") val newPassword: String
)
