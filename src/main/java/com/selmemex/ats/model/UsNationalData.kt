/*
 * Carries the US National GPP section as sixteen nullable fields, one for each preference key in
 * IabKeys. hasConsent reads only three of them: sale, sharing and targeted advertising opt-out. A
 * null field is not 1, so a missing key counts toward consent. For example, saleOptOut 2,
 * sharingOptOut null and targetedAdvertisingOptOut 1 gives false, while all three null gives true.
 */
package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * The the US National GPP section's fields, as the consent tool stores them in the default shared
 * preferences under [IabKeys].
 */
@Serializable
data class UsNationalData(
    val version: Int?,
    val sharingNotice: Int?,
    val saleOptOutNotice: Int?,
    val sharingOptOutNotice: Int?,
    val targetedAdvertisingOptOutNotice: Int?,
    val sensitiveDataProcessingOptOutNotice: Int?,
    val sensitiveDataLimitUseNotice: Int?,
    val saleOptOut: Int?,
    val sharingOptOut: Int?,
    val targetedAdvertisingOptOut: Int?,
    val sensitiveDataProcessing: List<Int>?,
    val knownChildSensitiveDataProcessingConsents: List<Int>?,
    val personalDataConsents: Int?,
    val mspaCoveredTransaction: Int?,
    val mspaOptOutOptionMode: Int?,
    val mspaServiceProviderMode: Int?
) {
    /**
     * Opt-out fields hold 1 when the user opted out (2: did not opt out, 0: not applicable), so
     * there is consent unless one of them is 1.
     */
    fun hasConsent(): Boolean =
        saleOptOut != 1 && sharingOptOut != 1 && targetedAdvertisingOptOut != 1

    /**
     * Pairs each field with its key string, sixteen in all, in the same order as the constructor
     * parameters; every keyName carries the usnat section prefix.
     */
    enum class IabKeys(val keyName: String) {
        IABGPP_USNAT_VERSION_KEY("IABGPP_usnat_Version"),
        IABGPP_USNAT_SHARING_NOTICE_KEY("IABGPP_usnat_SharingNotice"),
        IABGPP_USNAT_SALE_OPT_OUT_NOTICE_KEY("IABGPP_usnat_SaleOptOutNotice"),
        IABGPP_USNAT_SHARING_OPT_OUT_NOTICE_KEY("IABGPP_usnat_SharingOptOutNotice"),
        IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY("IABGPP_usnat_TargetedAdvertisingOptOutNotice"),
        IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY("IABGPP_usnat_SensitiveDataProcessingOptOutNotice"),
        /**
         * The only constant without the _KEY suffix; it holds the key for
         * sensitiveDataLimitUseNotice.
         */
        IABGPP_USNAT_SENSITIVE_DATA_LIMIT_USE_NOTICE("IABGPP_usnat_SensitiveDataLimitUseNotice"),
        /**
         * This key and the next two hold the three opt-out values that hasConsent tests.
         */
        IABGPP_USNAT_SALE_OPT_OUT_KEY("IABGPP_usnat_SaleOptOut"),
        IABGPP_USNAT_SHARING_OPT_OUT_KEY("IABGPP_usnat_SharingOptOut"),
        IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_KEY("IABGPP_usnat_TargetedAdvertisingOptOut"),
        IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_KEY("IABGPP_usnat_SensitiveDataProcessing"),
        /**
         * The key string lacks the word Processing that the field
         * knownChildSensitiveDataProcessingConsents has.
         */
        IABGPP_USNAT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY("IABGPP_usnat_KnownChildSensitiveDataConsents"),
        IABGPP_USNAT_PERSONAL_DATA_CONSENTS_KEY("IABGPP_usnat_PersonalDataConsents"),
        IABGPP_USNAT_MSPA_COVERED_TRANSACTION_KEY("IABGPP_usnat_MspaCoveredTransaction"),
        IABGPP_USNAT_MSPA_OPT_OUT_OPTION_MODE_KEY("IABGPP_usnat_MspaOptOutOptionMode"),
        IABGPP_USNAT_MSPA_SERVICE_PROVIDER_MODE_KEY("IABGPP_usnat_MspaServiceProviderMode")
    }
}
