/*
 * Maps a PIN record from JSON; all three fields are declared non-null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class PinDTO(
    @SerializedName("id") val id: String,
    @SerializedName("key") val key: String,
    @SerializedName("expiration") val expiration: Long
)
