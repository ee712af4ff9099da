package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The user of `user/v1/me`, also sent to `user/v1/personaldata` and `user/v1/signup`. Every field
 * may be absent; UserDataDTO() is the empty user of a logged-out session.
 */
data class UserDataDTO(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("hashId")
    val hashId: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("userAddress")
    val userAddress: UserAddressDTO? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("statusInfo")
    val userStatusInfo: UserStatusInfoDTO? = null,
    @SerializedName("social")
    val social: UserSocialDTO? = null,
    @SerializedName("marketing")
    val marketing: MarketingDTO? = null,
    @SerializedName("cookie")
    val cookie: String? = null,
    @SerializedName("password")
    val password: String? = null
)
