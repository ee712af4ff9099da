/*
 * Room data-access interface for IdentifierDeal link rows, each pairing an identifierId with a
 * dealId. It also has transactional reads that load IdentifierEntity rows together with their
 * related deals as IdentifierWithDeals.
 */
package com.selmemex.ats.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.selmemex.ats.model.IdentifierDeal
import com.selmemex.ats.model.IdentifierWithDeals

@Dao
interface IdentifierDealDao {
    @Query("SELECT * FROM IdentifierDeal")
    suspend fun getAll(): List<IdentifierDeal>

    /**
     * No conflict strategy is set, so Room's default ABORT applies and a constraint clash throws.
     */
    @Insert
    suspend fun insert(identifierDeal: IdentifierDeal)

    /**
     * Room runs the whole list insert in one transaction, so a failure on one row stores none of
     * them.
     */
    @Insert
    suspend fun insertAll(identifierDeals: List<IdentifierDeal>)

    @Query("DELETE FROM IdentifierDeal")
    suspend fun deleteAll()

    /**
     * Empty list when the identifier has no deals.
     */
    @Query("SELECT * FROM IdentifierDeal WHERE identifierId = :identifierId")
    suspend fun getByIdentifierId(identifierId: Long): List<IdentifierDeal>

    /**
     * Null when no row holds this identifierId and dealId pair.
     */
    @Query("SELECT * FROM IdentifierDeal WHERE identifierId = :identifierId AND dealId = :dealId LIMIT 1")
    suspend fun findByIdentifierAndDealId(identifierId: Long, dealId: String): IdentifierDeal?

    @Query("DELETE FROM IdentifierDeal WHERE identifierId = :identifierId AND dealId = :dealId")
    suspend fun deleteByIdentifierIdAndDealId(identifierId: Long, dealId: String)

    /**
     * The identifier with its deals, null when no identifier has this id.
     */
    @Transaction
    @Query("SELECT * FROM IdentifierEntity WHERE userId = :identifierId")
    suspend fun findByIdentifierId(identifierId: Long): IdentifierWithDeals?

    /**
     * Every stored identifier, each once, with its deals.
     */
    @Transaction
    @Query("SELECT * FROM IdentifierEntity")
    suspend fun getUniqueIdentifiers(): List<IdentifierWithDeals>
}
