package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of the ID5 id request.
 */
data class Id5RequestDto(
    @SerializedName("timestamp")
    val timeStamp: String,
    @SerializedName("partner")
    val partnerId: Int,
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("v")
    val id5JsLibVersion: String,
    @SerializedName("ip")
    val ip: String?,
    @SerializedName("sec_ua_platform")
    val secUaPlatform: String,
    @SerializedName("unique_identifier")
    val uniqueIdentifier: String,
    @SerializedName("at_opt_out")
    val atOptOut: Int,
    @SerializedName("gdpr_consent")
    val gdprConsent: String?,
    @SerializedName("signature")
    val signature: String?
)
