/*
 * Describes the returnValue object Gson parses from a TCF API reply, holding CMP and policy
 * numbers, the TC string and nested vendor, purpose and publisher objects, with each property
 * bound to the JSON key in its @SerializedName.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

/**
 * gdprApplies and purposeOneTreatment are the only nullable Booleans here, so a JSON null for
 * either stays distinct from false.
 */
data class TCDataEntity(
    @SerializedName("cmpId")
    val IABTCF_CmpSdkID: Int,
    @SerializedName("cmpVersion")
    val IABTCF_CmpSdkVersion: Int,
    @SerializedName("tcfPolicyVersion")
    val IABTCF_PolicyVersion: Int,
    @SerializedName("gdprApplies")
    val IABTCF_gdprApplies: Boolean?,
    @SerializedName("publisherCC")
    val IABTCF_PublisherCC: String,
    @SerializedName("purposeOneTreatment")
    val IABTCF_purposeOneTreatment: Boolean?,
    @SerializedName("useNonStandardStacks")
    val IABTCF_useNonStandardStacks: Boolean,
    @SerializedName("tcString")
    val IABTCF_TCString: String,
    @SerializedName("vendor")
    val VendorEntity: VendorEntity,
    @SerializedName("purpose")
    val PurposeEntity: PurposeEntity,
    @SerializedName("specialFeatureOptins")
    val IABTCF_SpecialFeaturesOptIns: String,
    @SerializedName("publisher")
    val PublisherEntity: PublisherEntity,
    @SerializedName("addtlConsent")
    val IABTCF_AddtlConsent: String,
)
