/*
 * Links a user id to a format id with a creation date, all kept as nullable strings that Gson maps
 * from the matching JSON keys.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class FollowDTO(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("formatId")
    val formatId: String?,
    @SerializedName("creationDate")
    val creationDate: String?
)
