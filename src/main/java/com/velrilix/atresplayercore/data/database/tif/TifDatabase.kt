/*
 * Room database holding the channel and program tables at schema version 1, reached only through
 * TIFDataDAO.
 */
package com.velrilix.atresplayercore.data.database.tif

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [TIFChannelDBEntity::class, TIFProgramDBEntity::class], version = 1, exportSchema = false)
abstract class TifDatabase : RoomDatabase() {
abstract fun tifDataDAO(): TIFDataDAO
}
