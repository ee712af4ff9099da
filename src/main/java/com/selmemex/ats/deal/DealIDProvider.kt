package com.selmemex.ats.deal

import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.model.IdentifierDeal

/**
 * Provides functionality to retrieve and store deal IDs associated with identifiers.
 *
 * This class acts as a central point for managing deal IDs, including fetching cached deal IDs
 * for a given user identifier and saving deal IDs associated with an identifier to the database.
 *
 * @property databaseManager An optional [DatabaseManager] instance for database operations.
 *                           If this is null, database-related functionalities will not be available.
 */
internal open class DealIDProvider(
    private val databaseManager: DatabaseManager?
) {
    /**
     * Asynchronously retrieves cached deal IDs for a given user identifier and type.
     *
     * This function queries the database manager for deal IDs associated with the provided identifier
     * and optional type. Returns null if no database manager is available.
     *
     * @param identifier The user identifier for which to retrieve deal IDs.
     * @param type Optional type passed along with the identifier.
     */
    open suspend fun getCachedDealIDsForUser(identifier: String, type: String? = null) =
        databaseManager?.getDealIDsForUser(identifier, type)

    /**
     * Saves a list of deal IDs associated with a specific identifier ID to the database.
     *
     * This function takes an identifier ID and a list of deal IDs, creates [IdentifierDeal] objects
     * linking them, and then inserts them into the database. If no database manager is available
     * or if the list of deal IDs is null, this function does nothing.
     *
     * @param identifierId The ID of the identifier to which the deal IDs are associated.
     * @param dealIds A list of deal IDs to save.
     */
    open suspend fun saveIdentifierDeals(identifierId: Long, dealIds: List<String?>?) {
        // A null list is skipped entirely, while an empty list still reaches saveIdentifierDeals.
        // Null entries are kept and stored as null deal IDs.
        dealIds?.let { dealIdList ->
            databaseManager?.saveIdentifierDeal(dealIdList.map {
                // Each deal ID becomes its own row linked to identifierId, so ["a", "b"] gives two
                // IdentifierDeal rows with the same identifierId.
                IdentifierDeal(identifierId, it)
            })
        }
    }
}
