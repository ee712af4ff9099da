/*
 * Builds a JSON payload from data supplied by callers, a session token read from stored cookies,
 * and video details from FunnelLaunch. jsonObject and androidData are the shared state, and
 * reset() replaces both. addData merges processed entries into androidData and copies it under
 * "androidData", while "redirect" goes to the top level. getJsonObject, getJsonString and
 * getEncodedJson re-put androidData and the token before returning, so the output reflects the
 * latest data and cookies. reload clears everything before adding.
 */
package com.a3.sgt.ui.util

import android.util.Base64

import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar
import com.google.gson.Gson

import java.nio.charset.StandardCharsets

import org.json.JSONArray
import org.json.JSONObject

class WebJsonObject(private val cookieJar: MyPersistentCookieJar?) {

    /**
     * Both fields are lateinit, but init calls reset(), so they are always assigned once
     * construction finishes.
     */
    private lateinit var jsonObject: JSONObject
    private lateinit var androidData: HashMap<String, Any?>

    init {
        reset()
    }

    private fun putAndroidData() {
        jsonObject.put("androidData", JSONObject(androidData))
    }

    private fun putToken() {
        getSessionToken()?.let { jsonObject.put("token", it) }
    }

    private fun putRedirect(redirect: String?) {
        redirect?.let { jsonObject.put("redirect", it) }
    }

    // Builds "<name> <value>" from the stored A3PSID cookie, if any.
    private fun getSessionToken(): String? {
        // A null cookieJar or persistor gives null cookies and therefore no "token" entry; a
        // failure while scanning the cookies also yields null.
        val cookies = cookieJar?.getPersistor()?.loadAll()
        return try {
            cookies
                ?.firstOrNull {
                    it?.name == "A3PSID"
                }
        } catch (error: Throwable) {
            null
        }?.let { "${it.name} ${it.value}" }
    }

    fun addData(data: Map<String, Any?>?) {

        // "redirect" is kept out of androidData and is written at the top level of jsonObject
        // instead.
        val filteredData: MutableMap<String, Any?> = mutableMapOf()
        data?.forEach { (key, value) ->
            if (key != "redirect") {
                filteredData[key] = value
            }
        }

        // Each value is parsed as a JSON object, then as an array, and otherwise goes to
        // processValue. A value that is not a String fails the cast and also reaches processValue.
        val processedData = filteredData.mapValues {
            try {
                JSONObject(it.value as String)
            } catch (e: Exception) {
                try {
                    JSONArray(it.value as String)
                } catch (e: Exception) {
                    processValue(it)
                }
            }
        }
        androidData.putAll(processedData)

        data?.get("redirect")
            ?. let { putRedirect(it as? String) }

        // This runs after putAll, so it replaces any "videoDetails" the caller supplied.
        FunnelLaunch.getVideoDetails()
            ?. let {
                androidData["videoDetails"] = JSONObject(Gson().toJson(it))
            }

        putAndroidData()
    }

    /**
     * packageId "12" becomes 12, while "abc" stays "abc". The three flag keys become true only for
     * "true" in any case, so a null value becomes false.
     */
    private fun processValue(entry: Map.Entry<String, Any?>) =
        with(entry) {
            try {
                when (key) {
                    IDS_KEYS_ONE, IDS_KEYS_TWO -> value.toString().toIntOrNull() ?: value
                    IDS_KEYS_FOUR, IDS_KEYS_FIVE, IDS_KEYS_SIX -> java.lang.Boolean.parseBoolean(value.toString())
                    else -> value
                }
            } catch (e: Exception) {
                value
            }
        }

    fun reload(data: java.util.HashMap<String, Any>) {
        reset()
        addData(data)
        updateJsonObject()
    }

    /**
     * A missing key produces the string "null", because null.toString() returns "null".
     */
    fun trackLaunch() {
        FunnelLaunch.setIds(
            (androidData[IDS_KEYS_THREE]).toString(),
            (androidData[IDS_KEYS_ONE]).toString(),
            (androidData[IDS_KEYS_TWO]).toString()
        )
    }

    private fun updateJsonObject() {
        with(jsonObject) {
            putAndroidData()
            putToken()
        }
    }

    fun getJsonString(): String {
        val jsonObject = this.getJsonObject()
        return jsonObject.toString()
    }

    private fun reset() {
        androidData = HashMap()
        jsonObject = JSONObject()
    }

    /**
     * Callers receive the internal instance itself, which later addData or reload calls keep
     * changing.
     */
    fun getJsonObject(): JSONObject {
        updateJsonObject()
        return jsonObject
    }

    /**
     * Produces Base64 without line breaks from the JSON string, using "" if encoding returns null.
     */
    fun getEncodedJson(): String {
        return encodeBase64(getJsonString()) ?: ""
    }

    companion object {
        private const val IDS_KEYS_ONE = "packageId"
        private const val IDS_KEYS_TWO = "offerId"
        private const val IDS_KEYS_THREE = "formatId"
        private const val IDS_KEYS_FOUR = "isPremium"
        private const val IDS_KEYS_FIVE = "userRecentlyRegistered"
        private const val IDS_KEYS_SIX = "thirdPartyCommunications"

        private val idKeys = listOf(IDS_KEYS_THREE, IDS_KEYS_ONE, IDS_KEYS_TWO)

        fun encodeBase64(data: String): String? {
            // ISO-8859-1 maps each character to a single byte before encoding.
            val bytes = data.toByteArray(StandardCharsets.ISO_8859_1)
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
    }
}
