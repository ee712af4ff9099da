/*
 * Adds "size" and "page" query parameters to a URL only when it lacks them, returns null for a
 * null URL, and returns the URL unchanged if parsing or building throws.
 */
package com.a3.sgt.ui.util

import android.net.Uri

class UrlUtils {

    fun appendPagingParams(url: String?, size: Int, page: Int): String? {
        return url?.let {
            try {
                val uri = Uri.parse(url)
                val uriBuilder = uri.buildUpon()
                if (uri.getQueryParameter("size") == null) {
                    uriBuilder.appendQueryParameter("size", size.toString())
                }
                // An existing value is kept: "a?page=2" with size 20 and page 5 gives
                // "a?page=2&size=20".
                return if (uri.getQueryParameter("page") == null) {
                    uriBuilder.appendQueryParameter("page", page.toString()).toString()
                } else {
                    uriBuilder.toString()
                }
            } catch (e: Exception) {
                url
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildPagedUrl(url: String?, size: Int, page: Int): String? =
            UrlUtils().appendPagingParams(url, size, page)
    }
}
