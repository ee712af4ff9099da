/*
 * Gson body carrying a single non-null newEmail string under key newEmail.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ChangeEmailDTO(
    @SerializedName("newEmail")
    val newEmail: String
)
