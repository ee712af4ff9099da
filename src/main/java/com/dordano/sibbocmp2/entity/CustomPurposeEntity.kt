/*
 * Gson model for a publisher's custom purposes, mapping the JSON keys consents and
 * legitimateInterests to strings.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class CustomPurposeEntity (

    @SerializedName("consents") val IABTCF_PublisherCustomPurposeConsents: String,
    @SerializedName("legitimateInterests") val IABTCF_PublisherCustomPurposesLegitimateInterests: String

)
