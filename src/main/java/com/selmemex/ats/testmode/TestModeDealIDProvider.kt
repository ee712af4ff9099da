/*
 * Acts as a deal-ID provider that keeps nothing in test mode. Cached lookups return an empty list
 * for any user or identifier type, and saved deals are discarded.
 */
package com.selmemex.ats.testmode

import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.deal.DealIDProvider

internal class TestModeDealIDProvider(
    databaseManager: DatabaseManager?
) : DealIDProvider(databaseManager) {

    override suspend fun getCachedDealIDsForUser(
        userId: String,
        identifierType: String?
    ): List<String> {
        return listOf()
    }

    override suspend fun saveIdentifierDeals(identifierId: Long, deals: List<String?>?){
    }
}
