/*
 * Gson model for publisher consent data: the consents and legitimateInterests strings, plus a
 * nested customPurpose object read as CustomPurposeEntity.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class PublisherEntity (

    @SerializedName("consents") val IABTCF_PublisherConsent: String,
    @SerializedName("legitimateInterests") val IABTCF_PublisherLegitimateInterests: String,
    @SerializedName("customPurpose") val CustomPurposeEntity: CustomPurposeEntity

)
