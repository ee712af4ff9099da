package com.selmemex.ats.bloomfilters

import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.Identifier

/**
 * Cache layer for Bloom filters backed by a [DatabaseManager].
 * Provides CRUD operations for persisting and retrieving Bloom filter data.
 *
 * @param databaseManager optional database manager; if null all operations are no-ops
 */
internal class BloomFilterCache(val databaseManager: DatabaseManager?) {

    suspend fun saveFilter(filter: BloomFilterData) {
        databaseManager?.saveBloomFilter(filter)
    }

    /**
     * Returns null rather than an empty list when there is no database manager, so callers can
     * tell missing storage from no stored filters.
     */
    suspend fun getAllFilters(): List<BloomFilterData>? {
        return databaseManager?.getAllBloomFilters()
    }

    /**
     * The value comes from getUniqueIdentifiers; null means there is no database manager, not
     * zero.
     */
    suspend fun countFilters(): List<Identifier>? {
        return databaseManager?.getUniqueIdentifiers()
    }

    suspend fun findFilter(name: String): BloomFilterData? {
        return databaseManager?.getBloomFilter(name)
    }

    suspend fun renameFilter(oldName: String, newName: String) {
        databaseManager?.updateBloomFilter(oldName, newName)
    }

    suspend fun removeFilter(name: String) {
        databaseManager?.removeBloomFilter(name)
    }
}
