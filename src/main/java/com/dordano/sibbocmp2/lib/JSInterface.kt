/*
 * Bridge that the consent page's JavaScript calls. Each annotated method parses its JSON argument
 * with Gson into an entity, then passes it to the owning CMPActivity, which saves the data or
 * closes the view. WebView runs these methods on a background thread, not the UI thread.
 */
package com.dordano.sibbocmp2.lib

import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.dordano.sibbocmp2.CMPActivity
import com.dordano.sibbocmp2.entity.GetDeviceIdEntity
import com.dordano.sibbocmp2.entity.GetInAppTCDataEntity
import com.dordano.sibbocmp2.entity.GetInAppThirdDataEntity

class JSInterface(private val activity: CMPActivity) {

    private val gson = Gson()

    @JavascriptInterface
    fun closeWebView() {
        activity.closeWebView()
    }

    @JavascriptInterface
    fun saveInAppTCData(json: String) {
        // Gson fills only the entity properties whose names match JSON keys and ignores the other
        // keys.
        val bridgeResponse = gson.fromJson(json, GetInAppTCDataEntity::class.java)
        activity.saveData(bridgeResponse)
    }

    @JavascriptInterface
    fun saveThirdData(json: String) {
        val bridgeResponse = gson.fromJson(json, GetInAppThirdDataEntity::class.java)
        activity.saveThirdData(bridgeResponse)
    }

    @JavascriptInterface
    fun getDeviceID(json: String) {
        val bridgeResponse = gson.fromJson(json, GetDeviceIdEntity::class.java)
        activity.saveDeviceID(bridgeResponse)
    }

}
