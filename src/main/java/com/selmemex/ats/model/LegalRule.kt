package com.selmemex.ats.model

/**
 * The consent rule that applies to the user; logMessage names it in the logs.
 */
enum class LegalRule(val logMessage: String) {
    NONE("no legislation"),
    GDPR("GDPR (IAB TCF)"),
    USP1("CCPA (IAB US Privacy)"),
    GPP("IAB GPP")
}
