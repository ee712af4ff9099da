package com.selmemex.ats.model

import com.selmemex.ats.LRAtsManagerHelper
import com.selmemex.ats.util.Constants

/**
 * The deals of the stored bloom filters, for the debug data; null without a bloom filter provider.
 */
internal suspend fun getStoredDealIDs(): List<StoredDealID>? =
    LRAtsManagerHelper.bloomFilterProvider?.getCachedBloomFilters()?.map { StoredDealID(it.dealId, it.version) }

/**
 * The stored envelope row, for the debug data; its expiration time is its creation time plus the
 * configured lifetime.
 */
internal suspend fun getStoredEnvelope(): List<StoredEnvelope>? =
    LRAtsManagerHelper.envelopeProvider?.loadEnvelopeData()?.let { data ->
        val lifetime = LRAtsManagerHelper.configurationProvider?.getConfiguration()?.envelope?.expirationTime
            ?: Constants.defaultTtlMillis
        listOf(
            StoredEnvelope(
                data.envelope19,
                data.envelope24,
                data.envelope25,
                data.envelope26,
                data.createdAt?.plus(lifetime),
                data.lastRefreshTime
            )
        )
    }
