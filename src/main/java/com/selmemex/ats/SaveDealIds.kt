package com.selmemex.ats

import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.Identifier

// Looks up the stored identifier for the hash, creating it when missing, then stores its deal IDs.
internal suspend fun LRAtsManagerHelper.saveDealIds(emailHash: String, deals: List<BloomFilterData>?) {
    val identifierId = databaseManager?.getIdentifierId(null, emailHash) ?: databaseManager?.saveIdentifier(
        Identifier(null, emailHash, null, null, null, 0, 1)
    )
    // When the database manager is missing or yields no id, no deals are saved.
    identifierId?.let { _identifierId ->
        dealIdProvider?.saveIdentifierDeals(_identifierId, deals?.map { it.dealId })
    }
}
