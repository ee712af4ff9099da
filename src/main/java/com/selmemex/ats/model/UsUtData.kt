package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * The Utah GPP section's fields, as the consent tool stores them in the default shared
 * preferences under [IabKeys].
 */
@Serializable
data class UsUtData(
    val version: Int?,
    val sharingNotice: Int?,
    val saleOptOutNotice: Int?,
    val targetedAdvertisingOptOutNotice: Int?,
    val sensitiveDataProcessingOptOutNotice: Int?,
    val saleOptOut: Int?,
    val targetedAdvertisingOptOut: Int?,
    val sensitiveDataProcessing: List<Int>?,
    val knownChildSensitiveDataProcessingConsents: Int?,
    val mspaCoveredTransaction: Int?,
    val mspaOptOutOptionMode: Int?,
    val mspaServiceProviderMode: Int?
) {
    /**
     * Opt-out fields hold 1 when the user opted out (2: did not opt out, 0: not applicable), so
     * there is consent unless one of them is 1.
     */
    fun hasConsent(): Boolean =
        saleOptOut != 1 && targetedAdvertisingOptOut != 1

    enum class IabKeys(val keyName: String) {
        IABGPP_USUT_VERSION_KEY("IABGPP_usut_Version"),
        IABGPP_USUT_SHARING_NOTICE_KEY("IABGPP_usut_SharingNotice"),
        IABGPP_USUT_SALE_OPT_OUT_NOTICE_KEY("IABGPP_usut_SaleOptOutNotice"),
        IABGPP_USUT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY("IABGPP_usut_TargetedAdvertisingOptOutNotice"),
        IABGPP_USUT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY("IABGPP_usut_SensitiveDataProcessingOptOutNotice"),
        IABGPP_USUT_SALE_OPT_OUT_KEY("IABGPP_usut_SaleOptOut"),
        IABGPP_USUT_TARGETED_ADVERTISING_OPT_OUT_KEY("IABGPP_usut_TargetedAdvertisingOptOut"),
        IABGPP_USUT_SENSITIVE_DATA_PROCESSING_KEY("IABGPP_usut_SensitiveDataProcessing"),
        IABGPP_USUT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY("IABGPP_usut_KnownChildSensitiveDataConsents"),
        IABGPP_USUT_MSPA_COVERED_TRANSACTION_KEY("IABGPP_usut_MspaCoveredTransaction"),
        IABGPP_USUT_MSPA_OPT_OUT_OPTION_MODE_KEY("IABGPP_usut_MspaOptOutOptionMode"),
        IABGPP_USUT_MSPA_SERVICE_PROVIDER_MODE_KEY("IABGPP_usut_MspaServiceProviderMode")
    }
}
