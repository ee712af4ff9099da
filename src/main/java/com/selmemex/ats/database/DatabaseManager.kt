/*
 * Stores and reads bloom filters, envelopes, identifiers and identifier-deal links through the
 * DAOs of one LRAtsManagerDatabase instance obtained at construction. Each method reaches its DAO
 * through safe calls on the nullable database field, so while that field is null, reads return
 * null and writes do nothing. Deal lookup takes two steps: the identifier value is first resolved
 * to a stored id, and only that id is used to fetch the linked deals.
 */
package com.selmemex.ats.database

import android.content.Context
import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.EnvelopeData
import com.selmemex.ats.model.Identifier
import com.selmemex.ats.model.IdentifierDeal
import com.selmemex.ats.util.logDebug

internal class DatabaseManager(private val context: Context, inMemory: Boolean) {

    /**
     * Held as nullable, and every method below relies on safe calls against it; inMemory is passed
     * straight through to getInstance.
     */
    private var database: LRAtsManagerDatabase? = LRAtsManagerDatabase.getInstance(context, inMemory)

    suspend fun getAllBloomFilters(): List<BloomFilterData>? {
        return database?.bloomFilterDao()?.getAll()
    }

    suspend fun getBloomFilter(key: String): BloomFilterData? {
        return database?.bloomFilterDao()?.getFilterByKey(key)
    }

    suspend fun saveBloomFilter(bloomFilterData: BloomFilterData) {
        database?.bloomFilterDao()?.insert(bloomFilterData)
    }

    suspend fun updateBloomFilter(key: String, createdAt: String) {
        database?.bloomFilterDao()?.updateCreatedAt(key, createdAt)
    }

    suspend fun removeBloomFilter(key: String) {
        database?.bloomFilterDao()?.deleteFilter(key)
    }

    suspend fun clearBloomFilters() {
        database?.bloomFilterDao()?.deleteAll()
    }

    suspend fun getAllEnvelopes(): List<EnvelopeData>? {
        return database?.envelopeDao()?.getAll()
    }

    suspend fun saveEnvelope(envelope: EnvelopeData) {
        database?.envelopeDao()?.insert(envelope)
    }

    suspend fun updateEnvelope(updatedEnvelope: EnvelopeData) {
        database?.envelopeDao()?.update(updatedEnvelope)
    }

    suspend fun deleteEnvelope(envelopeId: Long) {
        database?.envelopeDao()?.delete(envelopeId)
    }

    suspend fun clearEnvelopes() {
        database?.envelopeDao()?.deleteAll()
    }

    /**
     * Returns null when no identifier matches value or no deal record exists for it; otherwise
     * drops entries whose dealId is null or empty, so dealIds "a", "" and null yield just "a".
     */
    suspend fun getDealIDsForUser(value: String, type: String?): List<String>? {
        val identifierId = getIdentifierId(type, value)
        val deals = if (identifierId != null) {
            database?.identifierDealDao()?.findByIdentifierId(identifierId)
        } else {
            null
        }
        return deals?.deals?.filter { !it.dealId.isNullOrEmpty() }?.mapNotNull { it.dealId }
    }

    /**
     * Looks the identifier up by the given hash and returns the userId of the match, or null when
     * none is found.
     */
    suspend fun getIdentifierId(type: String?, emailHash: String): Long? {
        val result = database?.identifierDao()?.findByValue(emailHash)?.userId
        logDebug(this, "User found with id: $result")
        return result
    }

    /**
     * Returns whatever the DAO insert returns, which the log reports as the new user id.
     */
    suspend fun saveIdentifier(identifier: Identifier): Long? {
        val userId = database?.identifierDao()?.insert(identifier)
        logDebug(this, "User added with id: $userId")
        return userId
    }

    suspend fun saveIdentifierDeal(identifierDeal: IdentifierDeal) {
        val result = database?.identifierDealDao()?.insert(identifierDeal)
        logDebug(this, "Inserted identifierDeal: $result")
    }

    /**
     * Batch form of the single insert above, handing the whole list to insertAll in one DAO call.
     */
    suspend fun saveIdentifierDeal(identifierDeals: List<IdentifierDeal>) {
        val result = database?.identifierDealDao()?.insertAll(identifierDeals)
        logDebug(this, "Inserted identifierDeals: $result")
    }

    suspend fun deleteIdentifierDeal(identifierId: Long, dealId: String) {
        database?.identifierDealDao()?.deleteByIdentifierIdAndDealId(identifierId, dealId)
    }

    suspend fun clearIdentifiers() {
        database?.identifierDao()?.deleteAll()
    }

    /**
     * Reduces each row from the DAO's unique-identifier query to its identifier field, keeping the
     * query's order.
     */
    suspend fun getUniqueIdentifiers(): List<Identifier>? {
        return database?.identifierDealDao()?.getUniqueIdentifiers()?.map {
            it.identifier
        }
    }

    suspend fun clearIdentifierDeals() {
        database?.identifierDealDao()?.deleteAll()
    }

}
