/*
 * Room data-access interface for Identifier rows kept in the IdentifierEntity table, with lookup
 * by value.
 */
package com.selmemex.ats.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.selmemex.ats.model.Identifier

@Dao
interface IdentifierDao {
    @Query("SELECT * FROM IdentifierEntity")
    suspend fun getAll(): List<Identifier>

    /**
     * Returns the new row's id.
     */
    @Insert
    suspend fun insert(identifier: Identifier): Long

    /**
     * Null when no row has this value; if several do, LIMIT 1 returns one of them.
     */
    @Query("SELECT * FROM IdentifierEntity WHERE value = :value LIMIT 1")
    suspend fun findByValue(value: String): Identifier?

    @Query("DELETE FROM IdentifierEntity")
    suspend fun deleteAll()
}
