/*
 * Gson model where the JSON key code fills the nullable id field.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class DeleteAccountDTO(
    @SerializedName("code")
    val id: String?,
)
