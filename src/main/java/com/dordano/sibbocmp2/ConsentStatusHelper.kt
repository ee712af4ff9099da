/*
 * Answers consent queries from values held in SaveTCDataSharedPreferences: the stored consent
 * string, a per-vendor flag read by position from the vendor consents string, and a per-key flag
 * from a JSON object of other vendors.
 */
package com.dordano.sibbocmp2

import android.content.Context
import com.google.gson.Gson
import com.dordano.sibbocmp2.lib.SaveTCDataSharedPreferences
import com.dordano.sibbocmp2.util.toMap
import org.json.JSONObject

class ConsentStatusHelper(context: Context) {

    private var TCData: SaveTCDataSharedPreferences = SaveTCDataSharedPreferences(context)

    private val gson: Gson = Gson()

    //Get Consent String
    fun getConsentString(): String? {
        return TCData.getIABTCFTCString()
    }

    //Get Vendor Consent Status
    fun getConsentVendorStatus(vendorId: Int): Boolean? {
        // Vendor ids start at 1. Zero or negative ids give null rather than false, so an invalid
        // id stays distinct from a refusal.
        return if (vendorId > 0) {
            val vendorConsent =
                TCData.getIABTCFVendorConsents()
            if (vendorConsent == null) {
                false
            } else {
                if (vendorId > vendorConsent.length) {
                    false
                } else {
                    // Reads the character at position vendorId. For example, vendorId 3 on "1101"
                    // takes index 2, which is "0", so the result is false. Any character other
                    // than "0" counts as consent.
                    vendorConsent.substring(vendorId - 1, vendorId) != "0"
                }
            }
        } else {
            null
        }
    }

    //Get Third Data Consent Vendor Status
    fun getThirdDataConsentVendorStatus(key: String?): Boolean? {
        // Returns null when nothing is stored. Malformed text makes the JSONObject constructor
        // throw. A key, including a null key, is true only when its value equals "1".
        TCData.getSibboOtherVendors()?.let {
            val jsonObj: Map<String, Any?>? = JSONObject(it).toMap()
            return if (jsonObj != null) {
                jsonObj[key] == "1"
            } else {
                false
            }
        }
        return null
    }
}
