package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * The Virginia GPP section's fields, as the consent tool stores them in the default shared
 * preferences under [IabKeys].
 */
@Serializable
data class UsVaData(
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
        IABGPP_USVA_VERSION_KEY("IABGPP_usva_Version"),
        IABGPP_USVA_SHARING_NOTICE_KEY("IABGPP_usva_SharingNotice"),
        IABGPP_USVA_SALE_OPT_OUT_NOTICE_KEY("IABGPP_usva_SaleOptOutNotice"),
        IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY("IABGPP_usva_TargetedAdvertisingOptOutNotice"),
        IABGPP_USVA_SALE_OPT_OUT_KEY("IABGPP_usva_SaleOptOut"),
        IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_KEY("IABGPP_usva_TargetedAdvertisingOptOut"),
        IABGPP_USVA_SENSITIVE_DATA_PROCESSING_KEY("IABGPP_usva_SensitiveDataProcessing"),
        IABGPP_USVA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY("IABGPP_usva_KnownChildSensitiveDataConsents"),
        IABGPP_USVA_MSPA_COVERED_TRANSACTION_KEY("IABGPP_usva_MspaCoveredTransaction"),
        IABGPP_USVA_MSPA_OPT_OUT_OPTION_MODE_KEY("IABGPP_usva_MspaOptOutOptionMode"),
        IABGPP_USVA_MSPA_SERVICE_PROVIDER_MODE_KEY("IABGPP_usva_MspaServiceProviderMode")
    }
}
