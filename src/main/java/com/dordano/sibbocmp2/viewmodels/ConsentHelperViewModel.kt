/*
 * Runs the CMP network requests for a consent screen, each on a new background thread, and reports
 * the results to observers through LiveData. getApps, sendVisit and fetchVendorListVersion each
 * move their own status from IDLE to LOADING and then to SUCCESS or ERROR. getBackgroundColor
 * posts only a color string, which is empty on failure. Every HTTPS connection is opened through
 * ConnectionOpener, wrapped by FirebasePerfUrlConnection.instrument and given a MySSLSocketFactory
 * built around its current factory before the response code is read. Values are set with
 * postValue, so observers receive them on the main thread and may see only the latest of several
 * values posted in quick succession.
 */
package com.dordano.sibbocmp2.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dordano.sibbocmp2.util.CMPConstants
import com.dordano.sibbocmp2.util.GetAppsRequestStatus
import com.dordano.sibbocmp2.util.GetVendorListVersionRequestStatus
import com.dordano.sibbocmp2.util.MySSLSocketFactory
import com.dordano.sibbocmp2.util.SendVisitRequestStatus

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigInteger
import java.net.URL
import java.security.MessageDigest

import javax.net.ssl.HttpsURLConnection

import connection.ConnectionOpener

/**
 * Class that provides functionality to manage the consent process
 */
class ConsentHelperViewModel : ViewModel() {
    /**
     * The status of the get vendor list request.
     */
    private val _getVendorListRequestStatus: MutableLiveData<GetVendorListVersionRequestStatus> =
        MutableLiveData()

    /**
     * See [_getVendorListRequestStatus]
     */
    val getVendorListVersionRequestStatus: LiveData<GetVendorListVersionRequestStatus> =
        _getVendorListRequestStatus

    /**
     * The status of the get apps request.
     */
    private val _getAppsRequestStatus: MutableLiveData<GetAppsRequestStatus> = MutableLiveData()

    /**
     * See [_getAppsRequestStatus].
     */
    val getAppsRequestStatus: LiveData<GetAppsRequestStatus> = _getAppsRequestStatus

    /**
     * The status of the send visit to CMP request.
     */
    private val _sendVisitRequestStatus: MutableLiveData<SendVisitRequestStatus> = MutableLiveData()

    /**
     * See [_sendVisitRequestStatus].
     */
    val sendVisitRequestStatus: LiveData<SendVisitRequestStatus> = _sendVisitRequestStatus

    /**
     * The vendor list version
     */
    private val _vendorListVersion: MutableLiveData<Int> = MutableLiveData()

    /**
     * See [_vendorListVersion]
     */
    val vendorListVersion: LiveData<Int> = _vendorListVersion

    /**
     * The background color from the server.
     */
    private val _backgroundColor: MutableLiveData<String> = MutableLiveData()

    /**
     * See [_backgroundColor].
     */
    val backgroundColor: LiveData<String> = _backgroundColor

    /**
     * Creates the view model.
     */
    init {
        // Because resetStatus uses postValue, the IDLE values arrive asynchronously. If a request
        // posts LOADING before they are dispatched, only the later value is delivered.
        resetStatus()
    }

    /**
     * Extract the background color property from the server response.
     * @param htmlString The string with the html file
     * @return The background color or an empty string if not present
     */
    private fun extractBackgroundColor(htmlString: String): String {
        // The raw string gives the pattern "backgroundColor"\s*:\s*"([^"]*)". Group 1 is the text
        // between the value's quotes, so "backgroundColor" : "#1A2B3C" yields #1A2B3C.
        val quotesPattern = """"backgroundColor"\s*:\s*"([^"]*)"""".toRegex()
        // find returns only the first match, so if the key appears more than once, the earliest
        // occurrence wins.
        val matchResult = quotesPattern.find(htmlString)
        // When nothing matches, the safe calls give null, and the result falls back to the empty
        // string that the callers also post on failure.
        return matchResult?.groupValues?.get(1) ?: ""
    }

    /**
     * Transforms a given string into its corresponding MD5 hash value using the Java MD5 implementation.
     * @return The MD5 hash string
     */
    private fun String.md5(): String {
        // Kotlin's toByteArray defaults to UTF-8, so the digest covers the UTF-8 bytes of the
        // receiver.
        val bytes = MessageDigest.getInstance("MD5").digest(toByteArray())
        // Signum 1 keeps the number non-negative. padStart restores the leading zeros that
        // BigInteger drops: a digest whose first byte is 0x0a would otherwise print as 31 hex
        // digits instead of 32. The digits are lowercase, and comparisons with them are
        // case-sensitive.
        return BigInteger(1, bytes).toString(16).padStart(32, '0')
    }

    /**
     * Resets the status of requests.
     */
    private fun resetStatus() {
        // Reset all status
        _getVendorListRequestStatus.postValue(GetVendorListVersionRequestStatus.IDLE)
        // Only the three request statuses are reset; vendorListVersion and backgroundColor are
        // left untouched.
        _getAppsRequestStatus.postValue(GetAppsRequestStatus.IDLE)
        _sendVisitRequestStatus.postValue(SendVisitRequestStatus.IDLE)
    }

    /**
     * Checks whether the calling app is registered in the CMP and posts the result to [getAppsRequestStatus].
     * @param packageName The calling app.
     */
    fun getApps(packageName: String) {
        // Each call starts its own thread, so overlapping calls can finish in any order, and
        // whichever posts last decides the final status.
        Thread(Runnable {
            // Declared outside try so that finally can disconnect it; it stays null if opening the
            // connection throws.
            var connection: HttpsURLConnection? = null
            try {
                _getAppsRequestStatus.postValue(GetAppsRequestStatus.LOADING)
                val url = FirebasePerfUrlConnection.instrument(
                    ConnectionOpener.openConnection(URL(CMPConstants.verifyServerURL))
                ) as HttpsURLConnection
                connection = url
                url.requestMethod = "GET"
                url.addRequestProperty("Referer", packageName)
                // The socket factory has to be set before responseCode, because reading the
                // response code is what performs the connection.
                url.setSSLSocketFactory(MySSLSocketFactory(url.sslSocketFactory))
                // Any code other than 200 is reported as ERROR without reading the body.
                if (url.responseCode == 200) {
                    val `is`: InputStream = BufferedInputStream(url.inputStream)
                    val stringBuilder = StringBuilder()
                    // use closes the reader and the stream under it even if reading throws.
                    // readLine strips line breaks, so the JSON is parsed as one joined line.
                    BufferedReader(InputStreamReader(`is`)).use { reader ->
                        var line = reader.readLine()
                        while (line != null) {
                            stringBuilder.append(line)
                            line = reader.readLine()
                        }
                    }
                    // The body must be a JSON object with an "apps" array of strings. A missing
                    // key, a non-array value or a non-string element throws, and the catch turns
                    // that into ERROR.
                    val response = Gson().fromJson(stringBuilder.toString(), JsonElement::class.java)
                    val jsonObject = response.asJsonObject
                    val apps = jsonObject.get("apps").asJsonArray
                    val iter = apps.iterator()
                    var jsonVendor: JsonElement
                    var isCMP = false
                    // Every entry is checked without stopping at a match, and packageName is
                    // hashed again on each pass. An empty array leaves isCMP false, which gives
                    // ERROR.
                    while (iter.hasNext()) {
                        jsonVendor = iter.next()
                        // An entry only matches when it equals the lowercase hex MD5 of the
                        // package name, not the raw name itself.
                        if (jsonVendor.asString == packageName.md5()) {
                            isCMP = true
                        }
                    }
                    if (isCMP) {
                        _getAppsRequestStatus.postValue(GetAppsRequestStatus.SUCCESS)
                    } else {
                        _getAppsRequestStatus.postValue(GetAppsRequestStatus.ERROR)
                    }
                } else {
                    _getAppsRequestStatus.postValue(GetAppsRequestStatus.ERROR)
                }
            } catch (e: Exception) {
                // Every failure, from building the URL to an unexpected JSON shape, ends as ERROR
                // here; this catch does not print the stack trace.
                _getAppsRequestStatus.postValue(GetAppsRequestStatus.ERROR)
            } finally {
                connection?.disconnect()
            }
        }).start()
    }

    /**
     * Sends the visit to the CMP server
     * @param deviceID The device id
     * @param currentDateAndTime The current date and time
     */
    fun sendVisit(deviceID: String, currentDateAndTime: String) {
        Thread(Runnable {
            try {
                _sendVisitRequestStatus.postValue(SendVisitRequestStatus.LOADING)
                // The suffix is joined by plain concatenation with no encoding: deviceID "abc" and
                // time "123" give pixelServerURL followed by abc_123.
                val url: String = CMPConstants.pixelServerURL + deviceID + "_" + currentDateAndTime
                val connection = FirebasePerfUrlConnection.instrument(
                    ConnectionOpener.openConnection(URL(url))
                ) as HttpsURLConnection
                connection.requestMethod = "GET"
                // Here the Referer is a fixed value, whereas getApps sends the caller's package
                // name.
                connection.addRequestProperty("Referer", "consentco.es.android.open")
                connection.setSSLSocketFactory(MySSLSocketFactory(connection.sslSocketFactory))
                if (connection.responseCode == 200) {
                    val `is`: InputStream = BufferedInputStream(connection.inputStream)
                    val reader = BufferedReader(InputStreamReader(`is`))
                    var line = reader.readLine()
                    // The body is read to the end and discarded; only the 200 code decides
                    // SUCCESS.
                    while (line != null) {
                        line = reader.readLine()
                    }
                    _sendVisitRequestStatus.postValue(SendVisitRequestStatus.SUCCESS)
                } else {
                    _sendVisitRequestStatus.postValue(SendVisitRequestStatus.ERROR)
                }
                connection.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception thrown while opening, connecting or reading becomes ERROR after
                // its stack trace is printed.
                _sendVisitRequestStatus.postValue(SendVisitRequestStatus.ERROR)
            }
        }).start()
    }

    /**
     * Gets the background color from the server
     * @param url The index url for the domain that contains the configuration.
     */
    fun getBackgroundColor(url: String) {
        // This request has no status LiveData. Observers only see backgroundColor, which gets an
        // empty string on every failure, so a failed fetch looks the same as a page without the
        // key.
        Thread(Runnable {
            try {
                // The local val shadows the parameter. URL(url) on the right-hand side still reads
                // the parameter string, and after this line the name refers to the connection.
                val url = FirebasePerfUrlConnection.instrument(
                    ConnectionOpener.openConnection(URL(url))
                ) as HttpsURLConnection
                // Unlike the other three requests, no Referer header is added here.
                url.requestMethod = "GET"
                url.setSSLSocketFactory(MySSLSocketFactory(url.sslSocketFactory))
                if (url.responseCode == 200) {
                    val `is`: InputStream = BufferedInputStream(url.inputStream)
                    val reader = BufferedReader(InputStreamReader(`is`))
                    val stringBuilder = StringBuilder()
                    var line = reader.readLine()
                    // Lines are joined without separators, so the regex searches one long string;
                    // \s* still matches any spaces around the colon.
                    while (line != null) {
                        stringBuilder.append(line)
                        line = reader.readLine()
                    }
                    val response = stringBuilder.toString()
                    val color = extractBackgroundColor(response)
                    _backgroundColor.postValue(color)
                } else {
                    _backgroundColor.postValue("")
                }
                url.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
                _backgroundColor.postValue("")
            }
        }).start()
    }

    /**
     * Fetches the vendor list version from the CMP server.
     */
    fun fetchVendorListVersion() {
        // Follows the same thread, connection and status pattern as getApps, and disconnects in
        // finally whether or not the request succeeds.
        Thread(Runnable {
            var connection: HttpsURLConnection? = null
            try {
                _getVendorListRequestStatus.postValue(GetVendorListVersionRequestStatus.LOADING)
                val url = FirebasePerfUrlConnection.instrument(
                    ConnectionOpener.openConnection(URL(CMPConstants.vendorURL))
                ) as HttpsURLConnection
                connection = url
                url.requestMethod = "GET"
                url.addRequestProperty("Referer", "consentco.es.android")
                url.setSSLSocketFactory(MySSLSocketFactory(url.sslSocketFactory))
                if (url.responseCode == 200) {
                    val `is`: InputStream = BufferedInputStream(url.inputStream)
                    val stringBuilder = StringBuilder()
                    BufferedReader(InputStreamReader(`is`)).use { reader ->
                        var line = reader.readLine()
                        while (line != null) {
                            stringBuilder.append(line)
                            line = reader.readLine()
                        }
                    }
                    // The body must be a JSON object with a numeric vendorListVersion. If the key
                    // is missing, get returns null and the next call throws, ending as ERROR.
                    val response = Gson().fromJson(stringBuilder.toString(), JsonElement::class.java)
                    val vendorListVersion =
                        response.asJsonObject.get("vendorListVersion").asInt
                    // The version is posted just before SUCCESS. On any error path no version is
                    // posted, so vendorListVersion keeps whatever earlier value it had.
                    _vendorListVersion.postValue(vendorListVersion)
                    _getVendorListRequestStatus.postValue(GetVendorListVersionRequestStatus.SUCCESS)
                } else {
                    _getVendorListRequestStatus.postValue(GetVendorListVersionRequestStatus.ERROR)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _getVendorListRequestStatus.postValue(GetVendorListVersionRequestStatus.ERROR)
            } finally {
                connection?.disconnect()
            }
        }).start()
    }
}
