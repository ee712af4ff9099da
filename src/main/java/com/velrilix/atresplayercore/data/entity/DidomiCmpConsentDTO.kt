/*
 * Holds consent choices as four nullable lists of strings, each filled by Gson from the JSON key
 * of the same name.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class DidomiCmpConsentDTO(
    @SerializedName("purposeConsents")
    val purposeConsents: List<String>?,
    @SerializedName("specialFeaturesOptions")
    val specialFeaturesOptions: List<String>?,
    @SerializedName("publisherCustomPurposes")
    val publisherCustomPurposes: List<String>?,
    @SerializedName("vendors")
    val vendors: List<String>?,
)
