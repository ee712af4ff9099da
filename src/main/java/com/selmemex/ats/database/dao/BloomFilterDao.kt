/*
 * Room data-access interface for BloomFilterData rows, which are read, replaced, deleted and
 * updated by their key column; every call is a suspend function.
 */
package com.selmemex.ats.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selmemex.ats.model.BloomFilterData

@Dao
interface BloomFilterDao {
    /**
     * An empty table gives an empty list.
     */
    @Query("SELECT * FROM BloomFilterData")
    suspend fun getAll(): List<BloomFilterData>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(filter: BloomFilterData)

    /**
     * Removes every row with this key; a key that no row has deletes nothing.
     */
    @Query("DELETE FROM BloomFilterData WHERE `key` = :key")
    suspend fun deleteFilter(key: String)

    /**
     * LIMIT 1 returns at most one row, so the result is null when no row has the key.
     */
    @Query("SELECT * FROM BloomFilterData WHERE `key` = :key LIMIT 1")
    suspend fun getFilterByKey(key: String): BloomFilterData?

    @Query("SELECT * FROM BloomFilterData WHERE `key` = :key AND `value` = :value LIMIT 1")
    suspend fun getFilter(key: String, value: String): BloomFilterData?

    @Query("DELETE FROM BloomFilterData")
    suspend fun deleteAll()

    /**
     * Sets the stored file path (column value) of the deal's filter.
     */
    @Query("UPDATE BloomFilterData SET `value` = :createdAt WHERE `key` = :key")
    suspend fun updateCreatedAt(key: String, createdAt: String)
}
