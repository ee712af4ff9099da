/*
 * Adds to the persistent cookie jar a way to inject a session id as a short-lived secure cookie
 * for the account host, stored through the jar's own saveFromResponse as if that host had sent it,
 * and makes clearing also empty the persistor.
 */
package com.velrilix.atresplayercore.data.comm

import android.net.Uri
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import java.net.URI
import java.util.Calendar
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class MyPersistentCookieJar(cache: CookieCache?, private val cookiePersistor: CookiePersistor?) :
    PersistentCookieJar(cache, cookiePersistor) {

    fun getPersistor(): CookiePersistor? {
        return cookiePersistor
    }

    /**
     * The expiry is five minutes after the current device time, in epoch milliseconds as
     * Cookie.Builder.expiresAt expects.
     */
    private fun createExpire(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, 5)
        return calendar.timeInMillis
    }

    fun addSessionId(sessionId: String) {
        val httpUrl = URI("https://account.streaming.example/").toHttpUrlOrNull()
        if (httpUrl != null) {
            createCookie(sessionId)?.let { cookie ->
                saveFromResponse(
                    httpUrl,
                    listOf(cookie)
                )
            }
        }
    }

    /**
     * Expects exactly one space: "A3PSID abc123" gives name A3PSID and value abc123, while
     * "abc123" or "a b c" split into one or three parts and yield null, so addSessionId stores
     * nothing.
     */
    private fun createCookie(session: String): Cookie? {
        val cookieInfo = session.split(" ")
        return if (cookieInfo.size == 2) {
            Cookie.Builder()
                .domain(Uri.parse("https://account.streaming.example/").host ?: return null)
                .name(cookieInfo[0])
                .value(cookieInfo[1])
                .httpOnly()
                .expiresAt(createExpire())
                .secure()
                .build()
        } else null
    }

    override fun clear() {
        // Loads and removes every persisted cookie before delegating to the base clear.
        cookiePersistor?.let { cookiePersistor ->
            val all = cookiePersistor.loadAll()
            cookiePersistor.removeAll(all)
        }
        super.clear()
    }

    companion object {
        const val APPLICATION_COOKIE_SESSION_KEY = "A3PSID"
        const val APPLICATION_COOKIE_OLD_SESSION_KEY = "ATPSESSION"
    }
}
