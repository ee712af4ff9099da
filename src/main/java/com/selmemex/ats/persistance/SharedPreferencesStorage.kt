/*
 * Reads privacy and consent values from one SharedPreferences store and keeps its own bookkeeping
 * strings in a second, optional store. Every read goes through getIntOrNull or getStringOrNull, so
 * a missing key or a null store comes back as null rather than a default value. The US state and
 * national getters are computed properties: each access builds a new model object from a dozen or
 * more separate preference reads, so nothing is cached and later changes in the store show up on
 * the next access. Only atsPreferences is ever written or cleared, through putString and
 * removeKey, while defaultSharedPreferences is only read.
 */
package com.selmemex.ats.persistance

import android.content.SharedPreferences
import com.selmemex.ats.model.UsCaData
import com.selmemex.ats.model.UsCoData
import com.selmemex.ats.model.UsCtData
import com.selmemex.ats.model.UsNationalData
import com.selmemex.ats.model.UsUtData
import com.selmemex.ats.model.UsVaData
import com.selmemex.ats.util.Constants.ATSKeys
import com.selmemex.ats.util.Constants.IABKeys

/**
 * defaultSharedPreferences is required and is read for every IAB-keyed value; atsPreferences may
 * be null, in which case configLastModified and appIdDateChecked read as null and
 * setConfigLastModified, setAppIdDateChecked and removeKey do nothing without any error.
 */
open class SharedPreferencesStorage(
    private val defaultSharedPreferences: SharedPreferences,
    private val atsPreferences: SharedPreferences?
) {

    /**
     * The contains check comes first because getInt needs a fallback value. Without it, an absent
     * key would come back as -1 and could not be told apart from a stored -1. Example: key absent
     * gives null, key stored as 2 gives 2. A key stored under another type, such as a String,
     * makes getInt throw ClassCastException.
     */
    private fun getIntOrNull(
        preferences: SharedPreferences?, key: String
    ): Int? {
        return if (preferences != null && preferences.contains(key)) preferences.getInt(key, -1) else null
    }

    /**
     * Passing null as the fallback makes an absent key and a null store both give null, so no
     * contains check is needed here. A key stored under a non-String type makes getString throw
     * ClassCastException.
     */
    private fun getStringOrNull(
        preferences: SharedPreferences?, key: String
    ): String? {
        return preferences?.getString(key, null)
    }

    /**
     * The null-safe chain turns the whole write into a no-op when the store is null. apply()
     * updates the in-memory map at once, so a read straight after sees the new value, while the
     * disk write happens in the background.
     */
    private fun putString(
        preferences: SharedPreferences?, key: String, value: String
    ) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    /**
     * Only the default store is checked here; keys kept in atsPreferences, such as the config and
     * app-id timestamps, are not seen by this method.
     */
    fun containsKey(key: String): Boolean {
        return defaultSharedPreferences.contains(key)
    }

    /**
     * Removal acts only on atsPreferences, not on the store that containsKey checks, and it is
     * skipped when atsPreferences is null. Like putString it uses apply(), so the key is gone from
     * memory at once.
     */
    fun removeKey(key: String) {
        atsPreferences?.edit()?.remove(key)?.apply()
    }

    /**
     * Returns whatever string setConfigLastModified last stored, unchanged and unparsed; null
     * until the first write or when atsPreferences is absent.
     */
    val configLastModified: String?
        get() = getStringOrNull(
            atsPreferences, ATSKeys.CONFIG_LAST_MODIFIED_KEY.value
        )

    /**
     * The CCPA, GPP, TC and consent strings below are returned exactly as stored, with no
     * decoding, and are null when the key is missing.
     */
    val ccpaString: String?
        get() = getStringOrNull(
            defaultSharedPreferences, IABKeys.IAB_CCPA_KEY.value
        )

    val gppString: String?
        get() = getStringOrNull(
            defaultSharedPreferences, IABKeys.IABGPP_STRING_KEY.value
        )

    /**
     * Paired with setAppIdDateChecked; it reads the same ATS key that setter writes, so both must
     * stay on atsPreferences.
     */
    val appIdDateChecked: String?
        get() = getStringOrNull(
            atsPreferences, ATSKeys.APP_ID_DATE_CHECKED_KEY.value
        )

    val purposeConsents: String?
        get() = getStringOrNull(
            defaultSharedPreferences, IABKeys.IABTCF_PURPOSE_CONSENTS_KEY.value
        )

    val tcString: String?
        get() = getStringOrNull(
            defaultSharedPreferences, IABKeys.IABTCF_TC_STRING_KEY.value
        )

    /**
     * Builds a fresh UsCaData from twelve keys on every access. Each Int field is null on its own
     * when its key is missing, so a partly filled store gives a partly null object rather than
     * failing.
     */
    val usCaData: UsCaData
        get() {
            val version = getIntOrNull(
                defaultSharedPreferences, UsCaData.IabKeys.IABGPP_USCA_VERSION_KEY.keyName
            )
            val saleOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsCaData.IabKeys.IABGPP_USCA_SALE_OPT_OUT_NOTICE_KEY.keyName
            )
            val sharingOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsCaData.IabKeys.IABGPP_USCA_SHARING_OPT_OUT_NOTICE_KEY.keyName
            )
            val sensitiveDataLimitedUSeNotice = getIntOrNull(
                defaultSharedPreferences,
                UsCaData.IabKeys.IABGPP_USCA_SENSITIVE_DATA_LIMITED_USE_NOTICE_KEY.keyName
            )
            val saleOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsCaData.IabKeys.IABGPP_USCA_SALE_OPT_OUT_KEY.keyName
            )
            val sharingOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsCaData.IabKeys.IABGPP_USCA_SHARING_OPT_OUT_KEY.keyName
            )
            // The stored value is an underscore-separated list of integers, for example "0_1_2"
            // becomes [0, 1, 2]. An absent key gives null, but a present value with a non-numeric
            // part, or an empty string (split gives [""]), makes toInt throw
            // NumberFormatException, and that escapes from this getter.
            val sensitiveDataProcessing: List<Int>? = getStringOrNull(
                defaultSharedPreferences,
                UsCaData.IabKeys.IABGPP_USCA_SENSITIVE_DATA_PROCESSING_KEY.keyName
            )?.split("_")?.map { it.toInt() }
            // In the CA section this value is a list in the same underscore format, unlike the CO,
            // UT and VA getters, which read it as a single Int.
            val knownChildSensitiveDataProcessingConsents: List<Int>? = getStringOrNull(
                defaultSharedPreferences,
                UsCaData.IabKeys.IABGPP_USCA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName
            )?.split("_")?.map { it.toInt() }
            val personalDataConsents = getIntOrNull(
                defaultSharedPreferences,
                UsCaData.IabKeys.IABGPP_USCA_PERSONAL_DATA_CONSENTS_KEY.keyName
            )
            val mspaCoveredTransaction = getIntOrNull(
                defaultSharedPreferences,
                UsCaData.IabKeys.IABGPP_USCA_MSPA_COVERED_TRANSACTION_KEY.keyName
            )
            val mspaOptOutOptionMode = getIntOrNull(
                defaultSharedPreferences,
                UsCaData.IabKeys.IABGPP_USCA_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName
            )
            val mspaServiceProviderMode = getIntOrNull(
                defaultSharedPreferences,
                UsCaData.IabKeys.IABGPP_USCA_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName
            )
            // The arguments are positional, and most share the type Int?, so they must follow
            // UsCaData's constructor order exactly; a swapped pair would still compile and quietly
            // move values into the wrong fields.
            return UsCaData(
                version,
                saleOptOutNotice,
                sharingOptOutNotice,
                sensitiveDataLimitedUSeNotice,
                saleOptOut,
                sharingOptOut,
                sensitiveDataProcessing,
                knownChildSensitiveDataProcessingConsents,
                personalDataConsents,
                mspaCoveredTransaction,
                mspaOptOutOptionMode,
                mspaServiceProviderMode
            )
        }

    /**
     * Builds a fresh UsCoData from eleven keys on each access, with the same null-per-field rule
     * as the other section getters.
     */
    val usCoData: UsCoData
        get() {
            val version = getIntOrNull(
                defaultSharedPreferences,
                UsCoData.IabKeys.IABGPP_USCO_VERSION_KEY.keyName
            )
            val sharingNotice = getIntOrNull(
                defaultSharedPreferences,
                UsCoData.IabKeys.IABGPP_USCO_SHARING_NOTICE_KEY.keyName
            )
            val saleOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsCoData.IabKeys.IABGPP_USCO_SALE_OPT_OUT_NOTICE_KEY.keyName
            )
            val targetedAdvertisingOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsCoData.IabKeys.IABGPP_USCO_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName
            )
            val saleOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsCoData.IabKeys.IABGPP_USCO_SALE_OPT_OUT_KEY.keyName
            )
            val targetedAdvertisingOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsCoData.IabKeys.IABGPP_USCO_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName
            )
            // Parsed with the same underscore rule as the CA list: "1_0" becomes [1, 0], and a
            // non-numeric part throws NumberFormatException.
            val sensitiveDataProcessing: List<Int>? = getStringOrNull(
                defaultSharedPreferences,
                UsCoData.IabKeys.IABGPP_USCO_SENSITIVE_DATA_PROCESSING_KEY.keyName
            )?.split("_")?.map { it.toInt() }
            // Read as a single Int here, so the stored value must be an int; if the same key held
            // a String, getInt would throw ClassCastException instead of giving null.
            val knownChildSensitiveDataProcessingConsents = getIntOrNull(
                defaultSharedPreferences,
                UsCoData.IabKeys.IABGPP_USCO_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName
            )
            val mspaCoveredTransaction = getIntOrNull(
                defaultSharedPreferences,
                UsCoData.IabKeys.IABGPP_USCO_MSPA_COVERED_TRANSACTION_KEY.keyName
            )
            val mspaOptOutOptionMode = getIntOrNull(
                defaultSharedPreferences,
                UsCoData.IabKeys.IABGPP_USCO_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName
            )
            val mspaServiceProviderMode = getIntOrNull(
                defaultSharedPreferences,
                UsCoData.IabKeys.IABGPP_USCO_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName
            )
            // The order of these positional arguments must match UsCoData's constructor, because
            // the Int? values are interchangeable to the compiler.
            return UsCoData(
                version,
                sharingNotice,
                saleOptOutNotice,
                targetedAdvertisingOptOutNotice,
                saleOptOut,
                targetedAdvertisingOptOut,
                sensitiveDataProcessing,
                knownChildSensitiveDataProcessingConsents,
                mspaCoveredTransaction,
                mspaOptOutOptionMode,
                mspaServiceProviderMode
            )
        }

    /**
     * Builds a fresh UsCtData from eleven keys on each access. Its field set matches CO's, but
     * here the known-child value is read as a list.
     */
    val usCtData: UsCtData
        get() {
            val version = getIntOrNull(
                defaultSharedPreferences,
                UsCtData.IabKeys.IABGPP_USCT_VERSION_KEY.keyName
            )
            val sharingNotice = getIntOrNull(
                defaultSharedPreferences,
                UsCtData.IabKeys.IABGPP_USCT_SHARING_NOTICE_KEY.keyName
            )
            val saleOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsCtData.IabKeys.IABGPP_USCT_SALE_OPT_OUT_NOTICE_KEY.keyName
            )
            val targetedAdvertisingOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsCtData.IabKeys.IABGPP_USCT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName
            )
            val saleOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsCtData.IabKeys.IABGPP_USCT_SALE_OPT_OUT_KEY.keyName
            )
            val targetedAdvertisingOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsCtData.IabKeys.IABGPP_USCT_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName
            )
            val sensitiveDataProcessing: List<Int>? = getStringOrNull(
                defaultSharedPreferences,
                UsCtData.IabKeys.IABGPP_USCT_SENSITIVE_DATA_PROCESSING_KEY.keyName
            )?.split("_")?.map { it.toInt() }
            // Unlike CO, this value is a list parsed from an underscore string, for example
            // "0_0_1" gives [0, 0, 1].
            val knownChildSensitiveDataProcessingConsents: List<Int>? = getStringOrNull(
                defaultSharedPreferences,
                UsCtData.IabKeys.IABGPP_USCT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName
            )?.split("_")?.map { it.toInt() }
            val mspaCoveredTransaction = getIntOrNull(
                defaultSharedPreferences,
                UsCtData.IabKeys.IABGPP_USCT_MSPA_COVERED_TRANSACTION_KEY.keyName
            )
            val mspaOptOutOptionMode = getIntOrNull(
                defaultSharedPreferences,
                UsCtData.IabKeys.IABGPP_USCT_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName
            )
            val mspaServiceProviderMode = getIntOrNull(
                defaultSharedPreferences,
                UsCtData.IabKeys.IABGPP_USCT_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName
            )
            // The arguments follow UsCtData's constructor order positionally, so reordering fields
            // in the model requires the same change here.
            return UsCtData(
                version,
                sharingNotice,
                saleOptOutNotice,
                targetedAdvertisingOptOutNotice,
                saleOptOut,
                targetedAdvertisingOptOut,
                sensitiveDataProcessing,
                knownChildSensitiveDataProcessingConsents,
                mspaCoveredTransaction,
                mspaOptOutOptionMode,
                mspaServiceProviderMode
            )
        }

    /**
     * Builds a fresh UsNationalData from sixteen keys, the largest set in this class, and reads
     * each key separately on every access.
     */
    val usNationalData: UsNationalData
        get() {
            val version = getIntOrNull(
                defaultSharedPreferences, UsNationalData.IabKeys.IABGPP_USNAT_VERSION_KEY.keyName
            )
            val sharingNotice = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_SHARING_NOTICE_KEY.keyName
            )
            val saleOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_SALE_OPT_OUT_NOTICE_KEY.keyName
            )
            val sharingOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_SHARING_OPT_OUT_NOTICE_KEY.keyName
            )
            val targetedAdvertisingOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName
            )
            // The local name drops "Processing", but the key read is the sensitive-data processing
            // opt-out notice key, and its value is passed as the sixth constructor argument.
            val sensitiveDataOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY.keyName
            )
            val sensitiveDataLimitedUseNotice = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_SENSITIVE_DATA_LIMIT_USE_NOTICE.keyName
            )
            val saleOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_SALE_OPT_OUT_KEY.keyName
            )
            val sharingOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_SHARING_OPT_OUT_KEY.keyName
            )
            val targetedAdvertisingOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName
            )
            // Both national list fields use the underscore-separated integer format, and either
            // one throws NumberFormatException on a malformed entry.
            val sensitiveDataProcessing: List<Int>? = getStringOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_KEY.keyName
            )?.split("_")?.map { it.toInt() }
            val knownChildSensitiveDataProcessingConsents: List<Int>? = getStringOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName
            )?.split("_")?.map { it.toInt() }
            val personalDataConsents = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_PERSONAL_DATA_CONSENTS_KEY.keyName
            )
            val mspaCoveredTransaction = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_MSPA_COVERED_TRANSACTION_KEY.keyName
            )
            val mspaOptOutOptionMode = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName
            )
            val mspaServiceProviderMode = getIntOrNull(
                defaultSharedPreferences,
                UsNationalData.IabKeys.IABGPP_USNAT_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName
            )
            // Sixteen positional arguments, most of them Int?. Their order is the only thing tying
            // each preference key to its model field, so it must follow UsNationalData's
            // constructor.
            return UsNationalData(
                version,
                sharingNotice,
                saleOptOutNotice,
                sharingOptOutNotice,
                targetedAdvertisingOptOutNotice,
                sensitiveDataOptOutNotice,
                sensitiveDataLimitedUseNotice,
                saleOptOut,
                sharingOptOut,
                targetedAdvertisingOptOut,
                sensitiveDataProcessing,
                knownChildSensitiveDataProcessingConsents,
                personalDataConsents,
                mspaCoveredTransaction,
                mspaOptOutOptionMode,
                mspaServiceProviderMode
            )
        }

    /**
     * Builds a fresh UsUtData from twelve keys on each access, with nulls for any key that is not
     * present.
     */
    val usUtData: UsUtData
        get() {
            val version = getIntOrNull(
                defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_VERSION_KEY.keyName
            )
            val sharingNotice = getIntOrNull(
                defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_SHARING_NOTICE_KEY.keyName
            )
            val saleOptOutNotice = getIntOrNull(
                defaultSharedPreferences, UsUtData.IabKeys.IABGPP_USUT_SALE_OPT_OUT_NOTICE_KEY.keyName
            )
            val targetedAdvertisingOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsUtData.IabKeys.IABGPP_USUT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName
            )
            val sensitiveDataProcessingOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsUtData.IabKeys.IABGPP_USUT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY.keyName
            )
            val saleOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsUtData.IabKeys.IABGPP_USUT_SALE_OPT_OUT_KEY.keyName
            )
            val targetedAdvertisingOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsUtData.IabKeys.IABGPP_USUT_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName
            )
            // Parsed from an underscore-separated string: "2_1" becomes [2, 1]. An absent key
            // gives null.
            val sensitiveDataProcessing: List<Int>? = getStringOrNull(
                defaultSharedPreferences,
                UsUtData.IabKeys.IABGPP_USUT_SENSITIVE_DATA_PROCESSING_KEY.keyName
            )?.split("_")?.map { it.toInt() }
            // Like CO and VA, UT stores this as a single Int; a value stored as a String under
            // this key would make getInt throw.
            val knownChildSensitiveDataProcessingConsents = getIntOrNull(
                defaultSharedPreferences,
                UsUtData.IabKeys.IABGPP_USUT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName
            )
            val mspaCoveredTransaction = getIntOrNull(
                defaultSharedPreferences,
                UsUtData.IabKeys.IABGPP_USUT_MSPA_COVERED_TRANSACTION_KEY.keyName
            )
            val mspaOptOutOptionMode = getIntOrNull(
                defaultSharedPreferences,
                UsUtData.IabKeys.IABGPP_USUT_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName
            )
            val mspaServiceProviderMode = getIntOrNull(
                defaultSharedPreferences,
                UsUtData.IabKeys.IABGPP_USUT_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName
            )
            // The arguments follow UsUtData's constructor order; the sensitive-data opt-out notice
            // sits fifth, between the targeted-advertising notice and saleOptOut.
            return UsUtData(
                version,
                sharingNotice,
                saleOptOutNotice,
                targetedAdvertisingOptOutNotice,
                sensitiveDataProcessingOptOutNotice,
                saleOptOut,
                targetedAdvertisingOptOut,
                sensitiveDataProcessing,
                knownChildSensitiveDataProcessingConsents,
                mspaCoveredTransaction,
                mspaOptOutOptionMode,
                mspaServiceProviderMode
            )
        }

    /**
     * Builds a fresh UsVaData from eleven keys on each access; its field layout is the same as
     * UsCoData's.
     */
    val usVaData: UsVaData
        get() {
            val version = getIntOrNull(
                defaultSharedPreferences,
                UsVaData.IabKeys.IABGPP_USVA_VERSION_KEY.keyName
            )
            val sharingNotice = getIntOrNull(
                defaultSharedPreferences,
                UsVaData.IabKeys.IABGPP_USVA_SHARING_NOTICE_KEY.keyName
            )
            val saleOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsVaData.IabKeys.IABGPP_USVA_SALE_OPT_OUT_NOTICE_KEY.keyName
            )
            val targetedAdvertisingOptOutNotice = getIntOrNull(
                defaultSharedPreferences,
                UsVaData.IabKeys.IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName
            )
            val saleOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsVaData.IabKeys.IABGPP_USVA_SALE_OPT_OUT_KEY.keyName
            )
            val targetedAdvertisingOptOut = getIntOrNull(
                defaultSharedPreferences,
                UsVaData.IabKeys.IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName
            )
            // Uses the same underscore split as the other sections, and a malformed number throws
            // NumberFormatException out of this getter.
            val sensitiveDataProcessing: List<Int>? = getStringOrNull(
                defaultSharedPreferences,
                UsVaData.IabKeys.IABGPP_USVA_SENSITIVE_DATA_PROCESSING_KEY.keyName
            )?.split("_")?.map { it.toInt() }
            // Read as a single Int rather than a list, so a missing key gives null and a String
            // value throws ClassCastException.
            val knownChildSensitiveDataProcessingConsents = getIntOrNull(
                defaultSharedPreferences,
                UsVaData.IabKeys.IABGPP_USVA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName
            )
            val mspaCoveredTransaction = getIntOrNull(
                defaultSharedPreferences,
                UsVaData.IabKeys.IABGPP_USVA_MSPA_COVERED_TRANSACTION_KEY.keyName
            )
            val mspaOptOutOptionMode = getIntOrNull(
                defaultSharedPreferences,
                UsVaData.IabKeys.IABGPP_USVA_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName
            )
            val mspaServiceProviderMode = getIntOrNull(
                defaultSharedPreferences,
                UsVaData.IabKeys.IABGPP_USVA_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName
            )
            // The positional order must match UsVaData's constructor, because the compiler cannot
            // catch two Int? arguments placed in each other's slots.
            return UsVaData(
                version,
                sharingNotice,
                saleOptOutNotice,
                targetedAdvertisingOptOutNotice,
                saleOptOut,
                targetedAdvertisingOptOut,
                sensitiveDataProcessing,
                knownChildSensitiveDataProcessingConsents,
                mspaCoveredTransaction,
                mspaOptOutOptionMode,
                mspaServiceProviderMode
            )
        }

    /**
     * Returned as the raw stored string with no parsing; null when the key is missing.
     */
    val vendorConsents: String?
        get() = getStringOrNull(
            defaultSharedPreferences,
            IABKeys.IABTCF_VENDOR_CONSENTS_KEY.value
        )

    /**
     * Overwrites any earlier value under the same key, which configLastModified then returns. The
     * write is dropped without notice when atsPreferences is null.
     */
    fun setConfigLastModified(date: String) {
        putString(atsPreferences, ATSKeys.CONFIG_LAST_MODIFIED_KEY.value, date)
    }

    /**
     * Writes the value that appIdDateChecked reads back. The string is stored unchanged, so
     * callers choose its format, and nothing is written when atsPreferences is null.
     */
    fun setAppIdDateChecked(appIdTime: String) {
        putString(atsPreferences, ATSKeys.APP_ID_DATE_CHECKED_KEY.value, appIdTime)
    }
}
