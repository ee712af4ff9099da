/*
 * Read-only access to stored consent values, one getter per key: the IABTCF fields, the last CMP
 * visit, and four values under the Sibbo prefix. SaveTCDataSharedPreferences implements it on the
 * default SharedPreferences. Its getters return 0 for a missing Int or Long key and null for a
 * missing string, except the visit date.
 */
package com.dordano.sibbocmp2.interfaces

interface TCDataAccessInterface {
    fun getCMPLastVisitDate(): String?
    fun getIABTCFCmpSdkID(): Int
    fun getIABTCFCmpSdkVersion(): Int
    fun getIABTCFPolicyVersion(): Int
    /**
     * In the implementation, flags such as this are Int values 1 or 0, not Boolean, and 0 is also
     * what a never-saved key returns.
     */
    fun getIABTCFGdprApplies(): Int
    fun getIABTCFPublisherCC(): String?
    fun getIABTCFPurposeOneTreatment(): Int
    fun getIABTCFUseNonStandardStacks(): Int
    fun getIABTCFTCString(): String?
    fun getIABTCFVendorConsents(): String?
    fun getIABTCFVendorLegitimateInterests(): String?
    fun getIABTCFPurposeConsents(): String?
    fun getIABTCFPurposeLegitimateInterests(): String?
    fun getIABTCFSpecialFeaturesOptIns(): String?
    fun getIABTCFPublisherConsent(): String?
    fun getIABTCFPublisherLegitimateInterests(): String?
    fun getIABTCFPublisherCustomPurposesConsents(): String?
    fun getIABTCFPublisherCustomPurposesLegitimateInterests(): String?
    fun getIABTCFAddtlConsent(): String?

    fun getSibboOtherVendors(): String?
    fun getSibboDeviceId(): String?
    fun getSibboVendorListVersion(): Int
    fun getSibboTimeStamp(): Long
}
