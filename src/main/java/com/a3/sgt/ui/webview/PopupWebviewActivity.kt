package com.a3.sgt.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.braintreepayments.browserswitch.BrowserSwitchActivity

/**
 * [BrowserSwitchActivity] subclass that appends the referrer query parameters
 * to the received intent data before handling it.
 */
class PopupWebviewActivity : BrowserSwitchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the base class handles the intent data with the referrer
        // query already added.
        applyReferrerQuery()
        super.onCreate(savedInstanceState)
    }

    // HELPER METHODS
    /**
     * Builds the query parameter string from the referrer query parameters string.
     *
     * @param url   The url to add the query parameters.
     * @param query The query parameters string.
     * @return The built query.
     */
    private fun buildQueryParam(url: String, query: String): String {
        val urlQuery = Uri.parse(url).query

        return when {
            TextUtils.isEmpty(query) -> ""
            TextUtils.isEmpty(urlQuery) -> "?$query"
            else -> "&$query"
        }
    }

    /**
     * Builds the url with the query parameters string.
     *
     * @param url   The url to add the query parameters.
     * @param query The query parameters string.
     * @return The uri built with the query parameters.
     */
    private fun buildUrlWithQuery(url: String, query: String) = Uri.parse("$url${buildQueryParam(url, query)}")

    /**
     * Gets the referrer query parameters or empty if not found.
     *
     * @return the referrer query parameters or empty if not found.
     */
    private fun getReferrerQuery(): String {
        return try {
            // Any exception while reading the extra gives an empty query, so the intent data is
            // left unchanged.
            val extra = intent.getParcelableExtra<Uri>(Intent.EXTRA_REFERRER) as Uri
            extra.query ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Checks if a referrer query parameters is received to set those to the data received
     * from intent.
     */
    private fun applyReferrerQuery() {
        val query = getReferrerQuery()
        if (!TextUtils.isEmpty(query)) {
            setIntentData(query)
        }
    }

    /**
     * Change the intent data received when opening the application to the one with
     * the referrer query parameters.
     *
     * @param query The query parameters string.
     */
    private fun setIntentData(query: String) {
        // The data is replaced only when the intent has a data string. Without one, nothing is
        // added.
        if (intent != null) {
            val dataString = intent.dataString
            if (dataString != null) {
                intent.data = buildUrlWithQuery(dataString, query)
            }
        }
    }
}
