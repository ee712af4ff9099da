/*
 * Gson fills these vendor strings from the JSON keys consents and legitimateInterests, as in
 * PurposeEntity.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class VendorEntity(
    @SerializedName("consents")
    val IABTCF_VendorConsents: String,
    @SerializedName("legitimateInterests")
    val IABTCF_VendorLegitimateInterests: String,
)
