/*
 * Room access to three key-value tables split by value type: string, int and long. Each insert
 * takes any number of entities and replaces rows that share a key. Reads return an RxJava Single,
 * which errors when the key is missing. The exception is getKeyValueStringSync, which returns null
 * instead.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface KeyValueDBDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertKeyValueString(vararg keyValueStringDBEntity: KeyValueStringDBEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertKeyValueInt(vararg keyValueIntDBEntity: KeyValueIntDBEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertKeyValueLong(vararg keyValueLongDBEntity: KeyValueLongDBEntity)

    @Query("SELECT * FROM keyvaluestring WHERE key = (:key)")
    fun getKeyValueString(key: String): Single<KeyValueStringDBEntity>

    /**
     * Runs on the calling thread, so Room rejects it on the main thread unless main-thread queries
     * are allowed.
     */
    @Query("SELECT * FROM keyvaluestring WHERE key = (:key)")
    fun getKeyValueStringSync(key: String): KeyValueStringDBEntity?

    @Query("SELECT * FROM keyvalueint WHERE key = (:key)")
    fun getKeyValueInt(key: String): Single<KeyValueIntDBEntity>

    @Query("SELECT * FROM keyvaluelong WHERE key = (:key)")
    fun getKeyValueLong(key: String): Single<KeyValueLongDBEntity>
}
