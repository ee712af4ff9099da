package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * The Colorado GPP section's fields, as the consent tool stores them in the default shared
 * preferences under [IabKeys].
 */
@Serializable
data class UsCoData(
    val version: Int?,
    val sharingNotice: Int?,
    val saleOptOutNotice: Int?,
    val targetedAdvertisingOptOutNotice: Int?,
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
        IABGPP_USCO_VERSION_KEY("IABGPP_usco_Version"),
        IABGPP_USCO_SHARING_NOTICE_KEY("IABGPP_usco_SharingNotice"),
        IABGPP_USCO_SALE_OPT_OUT_NOTICE_KEY("IABGPP_usco_SaleOptOutNotice"),
        IABGPP_USCO_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY("IABGPP_usco_TargetedAdvertisingOptOutNotice"),
        IABGPP_USCO_SALE_OPT_OUT_KEY("IABGPP_usco_SaleOptOut"),
        IABGPP_USCO_TARGETED_ADVERTISING_OPT_OUT_KEY("IABGPP_usco_TargetedAdvertisingOptOut"),
        IABGPP_USCO_SENSITIVE_DATA_PROCESSING_KEY("IABGPP_usco_SensitiveDataProcessing"),
        IABGPP_USCO_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY("IABGPP_usco_KnownChildSensitiveDataConsents"),
        IABGPP_USCO_MSPA_COVERED_TRANSACTION_KEY("IABGPP_usco_MspaCoveredTransaction"),
        IABGPP_USCO_MSPA_OPT_OUT_OPTION_MODE_KEY("IABGPP_usco_MspaOptOutOptionMode"),
        IABGPP_USCO_MSPA_SERVICE_PROVIDER_MODE_KEY("IABGPP_usco_MspaServiceProviderMode")
    }
}
