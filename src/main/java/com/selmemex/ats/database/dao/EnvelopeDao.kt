/*
 * Room data-access interface for EnvelopeData rows addressed by their numeric id, with suspend
 * calls to read, insert, update and delete them.
 */
package com.selmemex.ats.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.selmemex.ats.model.EnvelopeData

@Dao
interface EnvelopeDao {
    @Query("SELECT * FROM EnvelopeData")
    suspend fun getAll(): List<EnvelopeData>

    @Query("DELETE FROM EnvelopeData")
    suspend fun deleteAll()

    /**
     * Returns the row id given to the new row.
     */
    @Insert
    suspend fun insert(envelope: EnvelopeData): Long

    /**
     * Matches the stored row by primary key.
     */
    @Update
    suspend fun update(envelope: EnvelopeData)

    @Query("SELECT * FROM EnvelopeData WHERE id = :id")
    suspend fun getById(id: Long): EnvelopeData?

    @Query("DELETE FROM EnvelopeData WHERE id = :id")
    suspend fun delete(id: Long)
}
