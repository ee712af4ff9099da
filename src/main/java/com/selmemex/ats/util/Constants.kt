/*
 * Holds shared constants: flag characters, time spans, the storage key names read for IAB and ATS
 * values, and HTTP status codes.
 */
package com.selmemex.ats.util

import java.util.concurrent.TimeUnit

internal object Constants {
    val flagChars: CharArray = charArrayOf('Y', 'N', '-')
    /**
     * 15 days is 1,296,000,000 ms; the session timeout below is 30 minutes, or 1,800,000 ms.
     */
    val defaultTtlMillis: Long = TimeUnit.DAYS.toMillis(15L)
    val sessionTimeoutMillis: Long = TimeUnit.MINUTES.toMillis(30L)

    enum class IABKeys(val value: String) {
        IAB_CCPA_KEY("IABUSPrivacy_String"),
        IABTCF_TC_STRING_KEY("IABTCF_TCString"),
        IABTCF_VENDOR_CONSENTS_KEY("IABTCF_VendorConsents"),
        IABTCF_PURPOSE_CONSENTS_KEY("IABTCF_PurposeConsents"),
        IABGPP_STRING_KEY("IABGPP_HDR_GppString");
    }

    /**
     * Lists four of the five IABKeys values and leaves out IABTCF_TC_STRING_KEY.
     */
    val iabKeyNames: List<String> = listOf(
        IABKeys.IAB_CCPA_KEY.value,
        IABKeys.IABTCF_PURPOSE_CONSENTS_KEY.value,
        IABKeys.IABTCF_VENDOR_CONSENTS_KEY.value,
        IABKeys.IABGPP_STRING_KEY.value
    )

    enum class ATSKeys(val value: String) {
        CONFIG_LAST_MODIFIED_KEY("ConfigLastModified"),
        APP_ID_DATE_CHECKED_KEY("AppIdChecked");
    }

    /**
     * HTTP status codes, each carried as its Int value.
     */
    enum class ResponseCode(val value: Int) {
        OK(200),
        NO_CONTENT(204),
        BAD_REQUEST(400),
        UNAUTHORIZED(401),
        PAYMENT_REQUIRED(402),
        FORBIDDEN(403),
        NOT_FOUND(404);
    }
}
