/*
 * Holds a name, age rating and pin under Gson keys; pin defaults to null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ProfileCreatorDTO(
    @SerializedName("name")
    val name: String?,
    @SerializedName("ageRating")
    val ageRating: String?,
    @SerializedName("pin")
    val pin: String? = null
)
