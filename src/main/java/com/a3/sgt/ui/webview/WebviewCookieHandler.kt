/*
 * Keeps cookies in step between OkHttp's persistent jar and the WebView CookieManager. Reads
 * prefer the CookieManager and fall back to the jar, and writes go to both stores.
 */
package com.a3.sgt.ui.webview

import android.webkit.CookieManager
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * CookieJar implementation for syncing cookie jar with cookie manager.
 * Webview needs this because it is using its own cookie storage.
 */
class WebviewCookieHandler protected constructor() : PersistentCookieJar(null, null) {
    private var cookieManager: CookieManager? = CookieManager.getInstance()

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // The manager returns all cookies for the URL as one string; each part split on semicolons
        // is parsed against the URL and dropped if it cannot be parsed.
        val cookies = cookieManager!!.getCookie(url.toString())
        return if (cookies != null && cookies.length != 0) {
            val cookie = cookies.split(";").toTypedArray()
            val cookieList: MutableList<Cookie> = ArrayList(cookie.size)
            for (i in cookie) {
                val parsed = Cookie.parse(url, i)
                if (parsed != null)
                    cookieList.add(parsed)
            }
            cookieList
        } else {
            // A null or empty string from the manager falls back to the persistent jar.
            super.loadForRequest(url)
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val urlString = url.toString()
        // Each cookie is written in Set-Cookie form to the manager before the jar stores the whole
        // list.
        for (i in cookies) cookieManager!!.setCookie(urlString, i.toString())
        super.saveFromResponse(url, cookies)
    }

}
