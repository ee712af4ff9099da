package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The user block of a player video.
 */
data class UserInfoDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("subscriptions")
    val mSubscriptions: List<SubscriptionDTO?>?,
    @SerializedName("userAgeRating")
    val userAgeRating: String?
)
