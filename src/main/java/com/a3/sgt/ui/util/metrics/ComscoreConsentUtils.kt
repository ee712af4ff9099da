/*
 * Turns the Didomi user status into a consent string: "1" when the comscore vendor is enabled and
 * every purpose is enabled (or there are no purposes), "0" otherwise, and an empty string if any
 * exception escapes the check.
 */
package com.a3.sgt.ui.util.metrics

import android.util.Log
import io.didomi.sdk.Didomi
import io.didomi.sdk.exceptions.DidomiNotReadyException
import javax.inject.Singleton

@Singleton
class ComscoreConsentUtils(private val didomi: Didomi) {

    private fun isComscoreEnabled(): Boolean {
        return try {
            val vendorId = "comscore"
            // A vendor missing from the map counts as not enabled.
            didomi.currentUserStatus.vendors[vendorId]?.enabled ?: false
        } catch (e: DidomiNotReadyException) {
            Log.d("ChromeCastManager", e.toString())
            false
        }
    }

    private fun arePurposesEnabled(): Boolean {
        val purposes = didomi.currentUserStatus.purposes

        return purposes.isEmpty() || purposes.all { it.value.enabled }
    }

    fun getComscoreConsent(): String {
        return try {
            if (isComscoreEnabled() && arePurposesEnabled()) "1" else "0"
        } catch (e: Exception) {
            ""
        }
    }
}
