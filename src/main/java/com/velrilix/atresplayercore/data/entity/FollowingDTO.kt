/*
 * Holds a single nullable id string that Gson reads from the JSON key "id".
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class FollowingDTO(
    @SerializedName("id")
    val id: String?
)
