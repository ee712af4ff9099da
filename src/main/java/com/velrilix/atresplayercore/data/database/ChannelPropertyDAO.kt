/*
 * Room access to the channelproperty table with RxJava Single reads. Writes replace any row with
 * the same id. Reads return every row, the row flagged main, or one row by id.
 */
package com.velrilix.atresplayercore.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface ChannelPropertyDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChannelProperty(channelProperty: ChannelPropertyDBEntity)

    @get:Query("SELECT * FROM channelproperty")
    val channelPropertyList: Single<List<ChannelPropertyDBEntity>>

    /**
     * The Single errors if no row has main set. If several rows do, only one is emitted.
     */
    @get:Query("SELECT * FROM channelproperty WHERE main = 1")
    val channelPropertyMain: Single<ChannelPropertyDBEntity>

    @Query("SELECT * FROM channelproperty WHERE id = (:id)")
    fun getChannelPropertyById(id: String): Single<ChannelPropertyDBEntity>

    @Query("DELETE FROM channelproperty")
    fun deleteAllChannelProperty()
}
