/*
 * Treats the first envelope row the database returns as the cached envelope and, on each request,
 * decides whether to return it, refresh it through the network provider, or replace it with a
 * newly fetched one. Each decision rests on the row's timestamps: expiry measured from creation, a
 * minimum interval since the last refresh, and a fixed 24-hour staleness that applies only to
 * certain type ids. getEnvelope, refreshEnvelope and refreshEnvelopeForECST all start from
 * loadEnvelopeData and store their results through saveEnvelope, updateEnvelope or deleteEnvelope.
 * When the database manager or network provider is null, the ?. chains turn persistence into a
 * no-op and make network results null.
 */
package com.selmemex.ats.envelopes

import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.EnvelopeData
import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.util.Constants
import com.selmemex.ats.util.logDebug
import java.util.Calendar

// Loads envelopes from the local database and fetches or refreshes them over the network.
// public-facing functions return null if fetching fails
internal open class EnvelopeProvider(
    internal var networkProvider: EnvelopeNetworkProvider?,
    private val databaseManager: DatabaseManager?,
    private val configurationProvider: ConfigurationProvider?
) {

    /**
     * Type ids for which getEnvelope replaces a cached envelope older than 24 hours with a full
     * fetch instead of a refresh; this is checked only after the expiry and refresh-interval
     * checks.
     */
    internal val staleTypeIds = setOf(4, 11, 15)

    private suspend fun deleteEnvelope(id: Long) {
        // Does nothing when databaseManager is null.
        databaseManager?.deleteEnvelope(id)
    }

    /**
     * Checks whether the envelope was created more than 24 hours ago.
     */
    private fun isStale(data: EnvelopeData): Boolean {
        val now = Calendar.getInstance().timeInMillis
        // A row without createdAt is never stale. Example: a row created 25 hours ago gives
        // 90,000,000 ms, which is above 86,400,000, so the result is true.
        val timestamp = data.createdAt.let { it } ?: return false
        return (now - timestamp) > 86_400_000L
    }

    /**
     * Checks whether the minimum time between refreshes has passed since the last refresh.
     */
    private fun needsRefresh(data: EnvelopeData): Boolean {
        val now = Calendar.getInstance().timeInMillis
        // Without lastRefreshTime the row is treated as not due, so callers return the cached copy
        // without a network call.
        val timestamp = data.lastRefreshTime.let { it } ?: return false
        // A configured minimum interval takes precedence over Constants.sessionTimeoutMillis. The
        // comparison is strict, so a difference exactly equal to the interval is not yet due.
        val minRefreshTime = configurationProvider?.getConfiguration()?.envelope?.minimumRefreshTime
            ?: Constants.sessionTimeoutMillis
        return (now - timestamp) > minRefreshTime
    }

    /**
     * Checks the total TTL of the envelope, related to how long we allow it to stay in the cache.
     */
    private fun isExpired(data: EnvelopeData): Boolean {
        // Falls back to Constants.defaultTtlMillis when the configuration gives no expiration
        // time. A row without createdAt never expires.
        val expirationTime = configurationProvider?.getConfiguration()?.envelope?.expirationTime
            ?: Constants.defaultTtlMillis
        val createdAt: Long = data.createdAt.let { it } ?: return false
        return (Calendar.getInstance().timeInMillis - createdAt) > expirationTime
    }

    private suspend fun saveEnvelope(envelope: Envelope) {
        val now = Calendar.getInstance().timeInMillis
        // Both timestamp arguments get the same moment, so a freshly saved row counts as both just
        // created and just refreshed.
        val data = EnvelopeData(
            null,
            envelope.envelope,
            envelope.envelope24,
            envelope.envelope25,
            envelope.envelope26,
            envelope.envelope27,
            now,
            now
        )
        databaseManager?.saveEnvelope(data)
    }

    private suspend fun updateEnvelope(
        data: EnvelopeData,
        envelope: Envelope
    ) {
        // Keeps the original createdAt and copies the row id, so a refresh resets only the refresh
        // clock and never extends the expiry measured from creation.
        val newEnvelopeData = EnvelopeData(
            data.userId, envelope.envelope, envelope.envelope24, envelope.envelope25,
            envelope.envelope26, envelope.envelope27,
            Calendar.getInstance().timeInMillis,
            data.createdAt
        )
            .also { it.id = data.id }
        databaseManager?.updateEnvelope(newEnvelopeData)
    }

    /**
     * Expiry is checked before the refresh interval, so an expired row is deleted even if it was
     * refreshed recently. A failed network refresh returns null and leaves the row unchanged.
     */
    private suspend fun updateEnvelopeBasedOnStatus(
        data: EnvelopeData,
        rule: LegalRule?,
        geolocation: Geolocation?,
        priority: Int,
        consentString: String?
    ): Envelope? {
        // Envelope will be deleted if expired, will be ignored if no update needed, and will be updated if need be
        if (isExpired(data)) {
            deleteEnvelope(data.id)
            return null
        } else if (!needsRefresh(data)) {
            logDebug(this, "Envelope is up to date: $data")
            return Envelope(
                data.envelope19,
                data.envelope24,
                data.envelope25,
                data.envelope26,
                data.envelope27
            )
        } else {
            val envelope = networkProvider?.refreshEnvelope(
                Envelope(
                    data.envelope19,
                    data.envelope24,
                    data.envelope25,
                    data.envelope26,
                    data.envelope27
                ), rule, geolocation, priority, consentString
            ) ?: return null
            updateEnvelope(data, envelope)
            return envelope
        }
    }

    suspend fun loadEnvelopeData(): EnvelopeData? {
        // Returns null when there is no row or no database manager.
        return databaseManager?.getAllEnvelopes()?.firstOrNull()
    }

    private suspend fun generateNewEnvelope(envelope: Envelope?): Envelope? {
        // Only non-null results are stored, so a failed fetch writes nothing.
        if (envelope == null) return null
        saveEnvelope(envelope)
        return envelope
    }

    private fun toEnvelope(data: EnvelopeData): Envelope {
        return Envelope(
            data.envelope19,
            data.envelope24,
            data.envelope25,
            data.envelope26,
            data.envelope27
        )
    }

    // fetch an envelope from the cache if possible, otherwise from the network
    open suspend fun getEnvelope(
        apiKey: String?,
        publisherId: String?,
        siteId: String?,
        placementId: String?,
        typeId: Int,
        rule: LegalRule?,
        geolocation: Geolocation?,
        priority: Int,
        consentString: String?,
        extras: Map<String, Any> = emptyMap()
    ): Envelope? {
        val data = loadEnvelopeData()

        // With no cached row, the result is whatever the network fetch returns, and it is stored
        // when it is non-null.
        return if (data == null) {
            generateNewEnvelope(
                fetchEnvelopeFromNetwork(
                    apiKey, publisherId, siteId, placementId, typeId, rule, geolocation, priority, consentString
                )
            )
        } else {
            val cachedEnvelope = Envelope(
                data.envelope19,
                data.envelope24,
                data.envelope25,
                data.envelope26,
                data.envelope27
            )

            when {
                // Order matters: expiry first, then freshness, then staleness for the listed type
                // ids, and a refresh otherwise.
                isExpired(data) -> {
                    deleteEnvelope(data.id)
                    generateNewEnvelope(
                        fetchEnvelopeFromNetwork(
                            apiKey, publisherId, siteId, placementId, typeId, rule, geolocation, priority, consentString
                        )
                    )
                }
                !needsRefresh(data) -> {
                    logDebug(this, "Envelope is up to date: $data")
                    cachedEnvelope
                }
                isStale(data) && staleTypeIds.contains(typeId) -> {
                    // Reached only when the row is past its refresh interval. If the fetch fails,
                    // the cached envelope is returned and the row is left untouched.
                    networkProvider?.getEnvelope(
                        apiKey,
                        publisherId,
                        siteId,
                        placementId,
                        typeId,
                        rule,
                        geolocation,
                        priority,
                        consentString,
                        mapOf("src" to 9)
                    )?.also {
                        deleteEnvelope(data.id)
                        saveEnvelope(it)
                    } ?: cachedEnvelope
                }
                else -> {
                    // A refresh is tried first and updates the row in place. If it fails, a full
                    // fetch replaces the row. If both fail, the cached envelope is returned, so
                    // this branch never yields null.
                    networkProvider?.refreshEnvelope(cachedEnvelope, rule, geolocation, priority, consentString)?.also {
                        updateEnvelope(data, it)
                    } ?: run {
                        fetchEnvelopeFromNetwork(
                            apiKey, publisherId, siteId, placementId, typeId, rule, geolocation, priority, consentString
                        )?.also {
                            deleteEnvelope(data.id)
                            saveEnvelope(it)
                        } ?: cachedEnvelope
                    }
                }
            }
        }
    }

    internal suspend fun fetchEnvelopeFromNetwork(
        apiKey: String?,
        publisherId: String?,
        siteId: String?,
        placementId: String?,
        typeId: Int,
        rule: LegalRule?,
        geolocation: Geolocation?,
        priority: Int,
        consentString: String?
    ): Envelope? {
        // Returns null when no network provider is set. The result is not stored here.
        return networkProvider?.getEnvelope(
            apiKey, publisherId, siteId, placementId, typeId, rule, geolocation, priority, consentString
        )
    }

    /**
     * Refreshes the given envelope; the result is stored in the cache.
     */
    suspend fun refreshEnvelope(
        envelope: Envelope, rule: LegalRule?,
        geolocation: Geolocation?,
        priority: Int,
        consentString: String?
    ): Envelope? {
        val data = loadEnvelopeData()

        // Cached data is null: fetch envelope and cache it
        return if (data == null) {
            // With no cached row, the caller's envelope is refreshed, and the result is stored
            // only when the refresh succeeds.
            generateNewEnvelope(
                networkProvider?.refreshEnvelope(
                    envelope, rule, geolocation, priority, consentString
                )
            )
        } else {
            when {
                // When the caller's envelope matches the cached one, the expiry and refresh rules
                // decide. Otherwise a refresh of the caller's envelope replaces the row, and if
                // that refresh fails the cached row goes through the same rules instead.
                envelope.envelope == data.envelope19 -> // Update cached envelope if needed
                    updateEnvelopeBasedOnStatus(data, rule, geolocation, priority, consentString)
                else -> networkProvider?.refreshEnvelope(
                    envelope,
                    rule,
                    geolocation,
                    priority,
                    consentString
                )?.also { newEnvelope ->
                    deleteEnvelope(data.id)
                    saveEnvelope(newEnvelope)
                } ?: updateEnvelopeBasedOnStatus(data, rule, geolocation, priority, consentString)
            }
        }
    }

    suspend fun refreshEnvelopeForECST(rule: LegalRule?,
                                geolocation: Geolocation?,
                                priority: Int,
                                consentString: String?): Envelope? {
        val data = loadEnvelopeData()
        // Returns null without any network call when there is no row or when its envelope19 is
        // null or empty.
        if (data == null) return null

        val envelope19 = data.envelope19
        if (envelope19 == null || envelope19.isEmpty()) return null

        // When the status update yields null, the database is read again. After an expiry deletion
        // this may find no row or a different first row. After a failed refresh it returns the
        // unchanged cached envelope.
        return updateEnvelopeBasedOnStatus(
            data,
            rule,
            geolocation,
            priority,
            consentString
        ) ?: loadEnvelopeData()?.let { toEnvelope(it) }
    }
}
