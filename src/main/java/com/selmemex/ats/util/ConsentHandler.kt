package com.selmemex.ats.util

import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.GppSupportedState
import com.selmemex.ats.model.UsCaData
import com.selmemex.ats.model.UsCoData
import com.selmemex.ats.model.UsCtData
import com.selmemex.ats.model.UsNationalData
import com.selmemex.ats.model.UsUtData
import com.selmemex.ats.model.UsVaData
import com.selmemex.ats.persistance.SharedPreferencesStorage

/**
 * Class that handles TCF and CCPA consent.
 *
 * @param usPrivacyString starting us privacy string.
 * @param consentString starting consent string.
 * @param fastCheckString starting fastCheckString string.
 * @param storage used for getting SharedPrefs.
 *
 */
class ConsentHandler(
    private var usPrivacyString: String?,
    private var consentString: String?,
    private var fastCheckString: String?,
    private var gppString: String?,
    private val storage: SharedPreferencesStorage?
) {

    private fun hasAllKeys(keyNames: List<String>): Boolean {
        // With no storage, every key counts as present. The GPP checks then pass and return null
        // through the null storage.
        return keyNames.all { storage == null || storage.containsKey(it) }
    }

    /**
     * Handles changes in TCF consent.
     *
     * @param newFastCheckString new fastCheckString string.
     * @param newConsentString new consent string.
     * @return `true` if consent changed in a way that it has impact on publisher, otherwise `false`.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun tcfConsentChanged(newFastCheckString: String?, newConsentString: String?): Boolean {
        // Only the derived yes/no outcomes are compared, so a new string that keeps the same
        // outcome reports no change.
        val previousConsent = hasTcfConsent(fastCheckString, consentString)
        val currentConsent = hasTcfConsent(newFastCheckString, newConsentString)

        fastCheckString = newFastCheckString
        consentString = newConsentString

        return previousConsent != currentConsent
    }

    /**
     * Handles changes in CCPA-like consent.
     *
     * @param newUsPrivacyString new CCPA consent string.
     * @return `true` if consent changed in a way that it has impact on publisher, otherwise `false`.
     */
    fun uspConsentChanged(newUsPrivacyString: String?): Boolean {
        val previousConsent = hasUspConsent(usPrivacyString)
        val currentConsent = hasUspConsent(newUsPrivacyString)

        usPrivacyString = newUsPrivacyString

        return previousConsent != currentConsent
    }

    fun gppStringChanged(newGppString: String?): Boolean {
        // GPP strings are compared as raw text. Any difference, including null versus empty,
        // counts as a change.
        val consentChanged = gppString != newGppString
        gppString = newGppString
        return consentChanged
    }

    /**
     * Checks if user allowed app to process his personal data under the IAB TCF standard.
     *
     * @param consentString currently available consent string.
     * @return `true` if user allowed, `false` otherwise. If string is not valid - empty string or
     * it does not contain required data (fastCheckString long enough) - returns `false`.
     */
    fun hasTcfConsent(fastCheckString: String?, consentString: String?): Boolean {
        if (fastCheckString.isNullOrEmpty() || consentString.isNullOrEmpty()) {
            // Missing consent fast check string is also missing consent.
            logWarning(
                this,
                "Consent fast check string, requested by IAB standard is missing, consent is not present."
            )
            return false
        }

        // Consent needs character 96 of the fast check string to be '1' and the first 10
        // characters of the consent string to all be '1'. A fast check string of 96 or fewer
        // characters gives false.
        if (fastCheckString.getOrNull(96) == '1') {
            val possibleConsent = consentString.take(10) // purposes allow list is placed here
            if (possibleConsent.length == 10) {
                if (possibleConsent.all { it == '1' }) {
                    return true
                }
            }
        }

        logWarning(this, "Consent is not given by user.")

        return false
    }

    /**
     * Checks if user allowed app to process his personal data for feature of the USP standard.
     *
     * @param usPrivacyString currently available consent string.
     * @return `true` if user allowed, `false` otherwise. If string is not valid - empty string or
     * it does not contain required data (uspString long enough) - returns `false`.
     */
    fun hasUspConsent(usPrivacyString: String?): Boolean {
        logDebug(this, "Checking USP1 consent...")

        if (usPrivacyString.isNullOrEmpty() || usPrivacyString.length != 4) {
            logWarning(this, "CCPA string in SharedPrefs is not 4 characters long, it is invalid.")

            return false
        }

        // Characters after the first are kept only if they are in Constants.flagChars. The
        // string is valid only when the first character is a digit and the kept count equals that
        // set's size.
        val usCharactersSubstring = usPrivacyString.substring(1)
        val usCharactersList = usCharactersSubstring.toCharArray()

        val filteredCharacterList = mutableListOf<Char>()
        for (char in usCharactersList) {
            if (char in Constants.flagChars) {
                filteredCharacterList.add(char)
            }
        }

        if (!usPrivacyString[0].isDigit() || filteredCharacterList.size != Constants.flagChars.size) {
            logWarning(
                this,
                "CCPA string contains invalid characters. Only valid characters are 'Y', 'N' and '-'. " +
                        "Passed string: $usPrivacyString"
            )

            return false
        }

        // Only the third character decides: 'N' gives consent, and any other valid character does
        // not.
        return usPrivacyString[2] == 'N'
    }

    /**
     * Getting consent for user
     *
     * @param geolocation user's geolocation
     * @return `Boolean` whether we can collect users data or not
     *          `null` when there is no info from GPP string an it is up to publisher to get consent
     */
    fun getGppConsent(geolocation: Geolocation?): Boolean? {
        when {
            // If a supported state has any of its keys missing, it falls through to the US
            // National check instead of returning.
            geolocation?.region == GppSupportedState.CALIFORNIA.isoCode -> {
                if (hasAllKeys(UsCaData.IabKeys.values().map { it.keyName })) {
                    logDebug(this, "Checking Gpp California...")
                    return storage?.usCaData?.hasConsent()
                }
            }
            geolocation?.region == GppSupportedState.VIRGINIA.isoCode -> {
                if (hasAllKeys(UsVaData.IabKeys.values().map { it.keyName })) {
                    logDebug(this, "Checking Gpp Virginia...")
                    return storage?.usVaData?.hasConsent()
                }
            }
            geolocation?.region == GppSupportedState.COLORADO.isoCode -> {
                if (hasAllKeys(UsCoData.IabKeys.values().map { it.keyName })) {
                    logDebug(this, "Checking Gpp Colorado...")
                    return storage?.usCoData?.hasConsent()
                }
            }
            geolocation?.region == GppSupportedState.UTAH.isoCode -> {
                if (hasAllKeys(UsUtData.IabKeys.values().map { it.keyName })) {
                    logDebug(this, "Checking Gpp Utah...")
                    return storage?.usUtData?.hasConsent()
                }
            }
            geolocation?.region == GppSupportedState.CONNECTICUT.isoCode -> {
                if (hasAllKeys(UsCtData.IabKeys.values().map { it.keyName })) {
                    logDebug(this, "Checking Gpp Connecticut...")
                    return storage?.usCtData?.hasConsent()
                }
            }
        }

        // State-specific data missing or region not supported: fall back to US National.
        if (hasAllKeys(UsNationalData.IabKeys.values().map { it.keyName })) {
            logDebug(this, "Checking Gpp US National...")
            return storage?.usNationalData?.hasConsent()
        }

        logDebug(this, "No Gpp consent fields found.")

        // null means no GPP data applies and the publisher must decide, which differs from a false
        // answer.
        return null
    }
}
