/*
 * Room data access for stored TV channels and their programs, with programs linked to a channel by
 * channelId. Inserts replace any row with a clashing key, reads come either as an RxJava Single or
 * as blocking calls, and each table is only ever cleared as a whole.
 */
package com.velrilix.atresplayercore.data.database.tif

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface TIFDataDAO {
//Channels
@Insert (onConflict = OnConflictStrategy.REPLACE)
fun insertTIFChannel(channel: TIFChannelDBEntity)

/**
 * The integer cast sorts numeric display numbers numerically, so "10" follows "9". Ties such as
 * "5" and "5-1" both cast to 5 and fall back to text order.
 */
@Query("SELECT * FROM tifChannels ORDER BY CAST(displayNumber AS INTEGER) ASC, displayNumber ASC")
fun getChannels(): Single<List<TIFChannelDBEntity>>

@Query("SELECT * FROM tifChannels ORDER BY CAST(displayNumber AS INTEGER) ASC, displayNumber ASC")
fun getSyncChannels(): List<TIFChannelDBEntity>

@Query("SELECT * FROM tifChannels WHERE id = (:channelId)")
fun getSyncChannel(channelId : String) : TIFChannelDBEntity

@Query("DELETE FROM tifChannels")
fun deleteTIFChannel()

//Programs
@Insert (onConflict = OnConflictStrategy.REPLACE)
fun insetTIFProgram(program: TIFProgramDBEntity)

@Query("SELECT * FROM tifProgram WHERE channelId = (:channelId)")
fun getProgramsFromChannel(channelId: String): Single<List<TIFProgramDBEntity>>

/**
 * Both bounds are inclusive, so at a boundary instant the ending and the starting program can both
 * be returned.
 */
@Query("SELECT * FROM tifProgram WHERE channelId = (:channelId) AND startTimeUtcMillis <= (:currentTime) AND endTimeUtcMillis >= (:currentTime)")
fun getSyncCurrentProgramFromChannel(channelId: String, currentTime : Long): List<TIFProgramDBEntity>

/**
 * Standard overlap test: a 10–20 program matches a 15–30 window because 10 <= 30 and 20 >= 15.
 */
@Query("SELECT * FROM tifProgram WHERE channelId = (:channelId) AND startTimeUtcMillis <= (:endMs) AND endTimeUtcMillis >= (:startMs) ORDER BY startTimeUtcMillis ASC")
fun getSyncProgramsFromChannel(channelId: String, startMs : Long, endMs : Long): List<TIFProgramDBEntity>

@Query("DELETE FROM tifProgram")
fun deleteTIFPrograms()
}
