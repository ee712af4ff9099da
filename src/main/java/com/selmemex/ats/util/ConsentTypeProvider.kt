/*
 * Holds the consent type, US privacy string, GPP section id and GPP string for a legal rule, and
 * these can be changed only through its two methods. updateConsentType picks the type, or for GPP
 * a section id based on the region and the stored IAB keys, while applyLegalRule copies the
 * matching consent string from storage.
 */
package com.selmemex.ats.util

import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.GppSection
import com.selmemex.ats.model.GppSupportedState
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.model.UsCaData
import com.selmemex.ats.model.UsCoData
import com.selmemex.ats.model.UsCtData
import com.selmemex.ats.model.UsNationalData
import com.selmemex.ats.model.UsUtData
import com.selmemex.ats.model.UsVaData
import com.selmemex.ats.persistance.SharedPreferencesStorage

internal class ConsentTypeProvider(
    private var storage: SharedPreferencesStorage?,

    consentType: Int? = null,

    usPrivacyString: String? = null,

    gppSectionId: Int? = null,

    gppString: String? = null
) {
    var consentType: Int? = consentType
        private set

    var usPrivacyString: String? = usPrivacyString
        private set

    var gppSectionId: Int? = gppSectionId
        private set

    var gppString: String? = gppString
        private set
    
    /**
     * Updates the consent type based on the provided legal rule and geolocation.
     */
    fun updateConsentType(rule: LegalRule?, geolocation: Geolocation?) {
        // GDPR maps to 4 and USP1 to 3, while NONE and a null rule clear the type.
        when (rule) {
            LegalRule.GDPR -> consentType = 4
            LegalRule.USP1 -> consentType = 3
            LegalRule.NONE -> consentType = null
            // GPP leaves consentType as it was and sets only gppSectionId, which becomes null when
            // no section matches.
            LegalRule.GPP -> gppSectionId = resolveSectionId(geolocation)
            else -> consentType = null
        }
    }

    /**
     * Applies the legal rule and sets the corresponding consent string from storage.
     */
    fun applyLegalRule(rule: LegalRule?) {
        // The TC string (GDPR) and the CCPA string (USP1) both go to usPrivacyString, which is
        // empty when storage or the stored value is missing; GPP sets only gppString.
        when (rule) {
            LegalRule.GDPR -> usPrivacyString = storage?.tcString ?: ""
            LegalRule.USP1 -> usPrivacyString = storage?.ccpaString ?: ""
            LegalRule.GPP -> gppString = storage?.gppString ?: ""
            LegalRule.NONE -> usPrivacyString = null
            else -> usPrivacyString = null
        }
    }
    private fun resolveSectionId(geolocation: Geolocation?): Int? {
        val region = geolocation?.region

        // A state wins only if the region equals its ISO code and all of its IAB key names are
        // stored; a null region fails every state check.
        return when {
            region == GppSupportedState.CALIFORNIA.isoCode &&
                    allKeysPresent(UsCaData.IabKeys.entries.map { it.keyName }) -> GppSection.US_CA.id

            region == GppSupportedState.VIRGINIA.isoCode &&
                    allKeysPresent(UsVaData.IabKeys.entries.map { it.keyName }) -> GppSection.US_VA.id

            region == GppSupportedState.COLORADO.isoCode &&
                    allKeysPresent(UsCoData.IabKeys.entries.map { it.keyName }) -> GppSection.US_CO.id

            region == GppSupportedState.UTAH.isoCode &&
                    allKeysPresent(UsUtData.IabKeys.entries.map { it.keyName }) -> GppSection.US_UT.id

            region == GppSupportedState.CONNECTICUT.isoCode &&
                    allKeysPresent(UsCtData.IabKeys.entries.map { it.keyName }) -> GppSection.US_CT.id

            // The national section applies to any region, including a matched state whose keys are
            // incomplete, once all of its own keys are stored; otherwise the result is null.
            allKeysPresent(UsNationalData.IabKeys.entries.map { it.keyName }) -> GppSection.US_NAT.id

            else -> null
        }
    }
    // Without storage every key counts as present.
    private fun allKeysPresent(keys: List<String>): Boolean =
        keys.all { storage?.containsKey(it) != false }
}
