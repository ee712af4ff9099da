/*
 * Social block of a user: a token plus Facebook, Google and Amazon account ids, each nullable.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class UserSocialDTO(
    @SerializedName("token")
    val token: String?,
    @SerializedName("facebookId")
    val facebookId: String?,
    @SerializedName("googleId")
    val googleId: String?,
    @SerializedName("amazonId")
    val amazonId: String?
)
