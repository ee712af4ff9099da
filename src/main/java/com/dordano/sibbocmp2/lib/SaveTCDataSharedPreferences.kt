/*
 * Stores consent data in the app's default SharedPreferences under IABTCF_ keys, plus a visit date
 * and several Sibbo_ keys, and reads them back through TCDataAccessInterface. Every write method
 * stages its puts or removes on one shared editor and ends with apply(), which updates the
 * in-memory values at once and writes them to disk in the background. Reads go straight to
 * sharedPreferences and fall back to a default when a key is absent: 0 for numbers, null for most
 * strings, and an empty string for the visit date.
 */
package com.dordano.sibbocmp2.lib

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.dordano.sibbocmp2.entity.TCDataEntity
import com.dordano.sibbocmp2.interfaces.TCDataAccessInterface

/**
 * Reads depend only on the keys written here, so a value saved by saveTCData is visible to the
 * getters as soon as apply() returns.
 */
class SaveTCDataSharedPreferences(context: Context) : TCDataAccessInterface {
    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * One editor is kept for the object's whole life, so anything staged on it is committed by
     * whichever method calls apply() next.
     */
    private val editor = sharedPreferences.edit()

    // Save all data to shared preferences
    fun saveTCData(tcData: TCDataEntity) {

        // All fields are staged first and applied once, so the whole record lands in memory
        // together rather than key by key.
        editor.putInt("IABTCF_CmpSdkID", tcData.IABTCF_CmpSdkID)
        editor.putInt("IABTCF_CmpSdkVersion", tcData.IABTCF_CmpSdkVersion)
        editor.putInt("IABTCF_PolicyVersion", tcData.IABTCF_PolicyVersion)
        // A nullable Boolean is stored as an Int: true gives 1, and false or null both give 0, so
        // a reader cannot tell an unknown value from false.
        editor.putInt("IABTCF_gdprApplies", if (tcData.IABTCF_gdprApplies == true) 1 else 0)
        editor.putString("IABTCF_PublisherCC", tcData.IABTCF_PublisherCC)
        editor.putInt("IABTCF_PurposeOneTreatment", if (tcData.IABTCF_purposeOneTreatment == true) 1 else 0)
        // The flag is used directly as the condition, so it cannot be null here, unlike the two
        // flags tested with == true.
        editor.putInt("IABTCF_UseNonStandardStacks", if (tcData.IABTCF_useNonStandardStacks) 1 else 0)
        editor.putString("IABTCF_TCString", tcData.IABTCF_TCString)
        // If VendorEntity is null, the safe call passes null to putString, and SharedPreferences
        // treats that as removing the key, so any earlier value is cleared.
        editor.putString("IABTCF_VendorConsents", tcData.VendorEntity?.IABTCF_VendorConsents)
        editor.putString("IABTCF_VendorLegitimateInterests", tcData.VendorEntity?.IABTCF_VendorLegitimateInterests)
        editor.putString("IABTCF_PurposeConsents", tcData.PurposeEntity?.IABTCF_PurposeConsents)
        editor.putString("IABTCF_PurposeLegitimateInterests", tcData.PurposeEntity?.IABTCF_PurposeLegitimateInterests)
        editor.putString("IABTCF_SpecialFeaturesOptIns", tcData.IABTCF_SpecialFeaturesOptIns)
        editor.putString("IABTCF_PublisherConsent", tcData.PublisherEntity?.IABTCF_PublisherConsent)
        editor.putString("IABTCF_PublisherLegitimateInterests", tcData.PublisherEntity?.IABTCF_PublisherLegitimateInterests)
        // Either PublisherEntity or its CustomPurposeEntity being null yields null, which removes
        // this key and the next.
        editor.putString("IABTCF_PublisherCustomPurposesConsents", tcData.PublisherEntity?.CustomPurposeEntity?.IABTCF_PublisherCustomPurposeConsents)
        editor.putString("IABTCF_PublisherCustomPurposesLegitimateInterests", tcData.PublisherEntity?.CustomPurposeEntity?.IABTCF_PublisherCustomPurposesLegitimateInterests)
        editor.putString("IABTCF_AddtlConsent", tcData.IABTCF_AddtlConsent)

        editor.apply()
    }

    fun saveCMPVisitDate(dateAndTime: String) {
        editor.putString("CMP_VISIT", dateAndTime)
        editor.apply()
    }

    fun saveDeviceID(deviceID: String){
        editor.putString("Sibbo_deviceID", deviceID)
        editor.apply()
    }

    fun saveVersionAndTimestamp(vendorListVersion: Int){
        editor.putInt("Sibbo_vendorListVersion", vendorListVersion)
        // Integer division keeps whole seconds since the epoch, so 5999 ms is stored as 5.
        val currentTimestamp = System.currentTimeMillis() / 1000
        editor.putLong("Sibbo_timestamp", currentTimestamp)
        editor.apply()
    }

    fun saveThirdData(thirdData: String){
        editor.putString("Sibbo_other_vendors", thirdData)
        editor.apply()
    }

    /**
     * Removes every key saveTCData writes and the four Sibbo_ keys, but not CMP_VISIT, so
     * getCMPLastVisitDate still returns the last saved visit.
     */
    fun deleteAllPreferences(){
        editor.remove("IABTCF_CmpSdkID")
        editor.remove("IABTCF_CmpSdkVersion")
        editor.remove("IABTCF_PolicyVersion")
        editor.remove("IABTCF_gdprApplies")
        editor.remove("IABTCF_PublisherCC")
        editor.remove("IABTCF_PurposeOneTreatment")
        editor.remove("IABTCF_UseNonStandardStacks")
        editor.remove("IABTCF_TCString")
        editor.remove("IABTCF_VendorConsents")
        editor.remove("IABTCF_VendorLegitimateInterests")
        editor.remove("IABTCF_PurposeConsents")
        editor.remove("IABTCF_PurposeLegitimateInterests")
        editor.remove("IABTCF_SpecialFeaturesOptIns")
        editor.remove("IABTCF_PublisherConsent")
        editor.remove("IABTCF_PublisherLegitimateInterests")
        editor.remove("IABTCF_PublisherCustomPurposesConsents")
        editor.remove("IABTCF_PublisherCustomPurposesLegitimateInterests")
        editor.remove("IABTCF_AddtlConsent")
        editor.remove("Sibbo_other_vendors")
        editor.remove("Sibbo_deviceID")
        editor.remove("Sibbo_vendorListVersion")
        editor.remove("Sibbo_timestamp")
        editor.apply()
    }

    override fun getCMPLastVisitDate(): String? {
        // The fallback is an empty string rather than null, so callers check for "" to detect a
        // visit date that was never saved.
        return sharedPreferences.getString("CMP_VISIT", "")
    }

    override fun getIABTCFCmpSdkID(): Int {
        return sharedPreferences.getInt("IABTCF_CmpSdkID", 0)
    }

    override fun getIABTCFCmpSdkVersion(): Int {
        return sharedPreferences.getInt("IABTCF_CmpSdkVersion", 0)
    }

    override fun getIABTCFPolicyVersion(): Int {
        return sharedPreferences.getInt("IABTCF_PolicyVersion", 0)
    }

    override fun getIABTCFGdprApplies(): Int {
        // Gives 1 or 0 as encoded by saveTCData, and also 0 when nothing was saved, the same
        // result as false.
        return sharedPreferences.getInt("IABTCF_gdprApplies", 0)
    }

    override fun getIABTCFPublisherCC(): String? {
        // A null result means either that nothing was saved or that saveTCData last wrote a null
        // and so removed the key.
        return sharedPreferences.getString("IABTCF_PublisherCC", null)
    }

    override fun getIABTCFPurposeOneTreatment(): Int {
        return sharedPreferences.getInt("IABTCF_PurposeOneTreatment", 0)
    }

    override fun getIABTCFUseNonStandardStacks(): Int {
        return sharedPreferences.getInt("IABTCF_UseNonStandardStacks", 0)
    }

    override fun getIABTCFTCString(): String? {
        return sharedPreferences.getString("IABTCF_TCString", null)
    }

    override fun getIABTCFVendorConsents(): String? {
        return sharedPreferences.getString("IABTCF_VendorConsents", null)
    }

    override fun getIABTCFVendorLegitimateInterests(): String? {
        return sharedPreferences.getString("IABTCF_VendorLegitimateInterests", null)
    }

    override fun getIABTCFPurposeConsents(): String? {
        return sharedPreferences.getString("IABTCF_PurposeConsents", null)
    }

    override fun getIABTCFPurposeLegitimateInterests(): String? {
        return sharedPreferences.getString("IABTCF_PurposeLegitimateInterests", null)
    }

    override fun getIABTCFSpecialFeaturesOptIns(): String? {
        return sharedPreferences.getString("IABTCF_SpecialFeaturesOptIns", null)
    }

    override fun getIABTCFPublisherConsent(): String? {
        return sharedPreferences.getString("IABTCF_PublisherConsent", null)
    }

    override fun getIABTCFPublisherLegitimateInterests(): String? {
        return sharedPreferences.getString("IABTCF_PublisherLegitimateInterests", null)
    }

    override fun getIABTCFPublisherCustomPurposesConsents(): String? {
        return sharedPreferences.getString("IABTCF_PublisherCustomPurposesConsents", null)
    }

    override fun getIABTCFPublisherCustomPurposesLegitimateInterests(): String? {
        return sharedPreferences.getString("IABTCF_PublisherCustomPurposesLegitimateInterests", null)
    }

    override fun getIABTCFAddtlConsent(): String? {
        return sharedPreferences.getString("IABTCF_AddtlConsent", null)
    }

    override fun getSibboOtherVendors(): String? {
        return sharedPreferences.getString("Sibbo_other_vendors", null)
    }

    override fun getSibboDeviceId(): String? {
        return sharedPreferences.getString("Sibbo_deviceID", null)
    }

    override fun getSibboVendorListVersion(): Int {
        // 0 is the fallback when saveVersionAndTimestamp has never run.
        return sharedPreferences.getInt("Sibbo_vendorListVersion", 0)
    }

    override fun getSibboTimeStamp(): Long {
        // The value is in seconds, as written by saveVersionAndTimestamp, and it is 0 when no
        // timestamp was saved or after deleteAllPreferences.
        return sharedPreferences.getLong("Sibbo_timestamp", 0L)
    }
}
