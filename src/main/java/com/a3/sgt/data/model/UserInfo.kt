package com.a3.sgt.data.model

import com.google.gson.annotations.SerializedName

/**
 * The user block of a player video: the packages the server sees and the user's age rating.
 */
data class UserInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("subscriptions") val subscriptions: List<Subscription>?,
    @SerializedName("userAgeRating") val userAgeRating: String?
)
