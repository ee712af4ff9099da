/*
 * Computes a User-Agent value once at construction, from a supplied prefix or the default prefix
 * plus the app's version name, and sets it on each request passing through the OkHttp chain.
 */
package com.velrilix.atresplayercore.data.comm

import android.content.Context
import android.content.pm.PackageManager
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class UserAgentInterceptor(context: Context, private val userAgentConstant: String?) : Interceptor {
    private var userAgent: String

    init {
        userAgent = getUserAgent(context)
    }

    private fun getUserAgent(context: Context): String {
        var userAgent: String?
        try {
            // A null constant falls back to the default prefix, so with version 1.2 the result is
            // atresplayer-native-1.2.
            userAgent = this.userAgentConstant ?: USER_AGENT
        } catch (e: Exception) {
            userAgent = USER_AGENT
            Timber.d(e)
        }
        return userAgent + getVersion(context)
    }

    private fun getVersion(context: Context): String {
        var version: String
        try {
            version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown package yields an empty version, leaving the prefix alone.
            version = ""
            Timber.d(e)
        }
        return version
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        // header() replaces any existing User-Agent rather than adding a second one.
        newRequest.header("User-Agent", userAgent)
        return chain.proceed(newRequest.build())
    }

    companion object {

        private const val USER_AGENT = "atresplayer-native-"
    }
}
