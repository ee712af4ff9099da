/*
 * Opens the SDK's Room database, one per mode: an in-memory database when inMemory is true and an
 * on-disk file otherwise. Each is built on its first request and reused for the rest of the
 * process.
 */
package com.selmemex.ats.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selmemex.ats.database.dao.BloomFilterDao
import com.selmemex.ats.database.dao.EnvelopeDao
import com.selmemex.ats.database.dao.IdentifierDao
import com.selmemex.ats.database.dao.IdentifierDealDao
import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.EnvelopeData
import com.selmemex.ats.model.Identifier
import com.selmemex.ats.model.IdentifierDeal

/**
 * The SDK's database: bloom filters, envelopes, identifiers and their deals. Test mode keeps it in
 * memory only.
 */
@Database(
    entities = [BloomFilterData::class, EnvelopeData::class, Identifier::class, IdentifierDeal::class],
    version = 1,
    exportSchema = false
)
internal abstract class LRAtsManagerDatabase : RoomDatabase() {
    abstract fun bloomFilterDao(): BloomFilterDao

    abstract fun envelopeDao(): EnvelopeDao

    abstract fun identifierDao(): IdentifierDao

    abstract fun identifierDealDao(): IdentifierDealDao

    companion object {
        private const val DATABASE_NAME = "lr_ats_manager.db"
        /**
         * The map is keyed by the inMemory flag, so it holds at most two databases, and it is
         * guarded by synchronizing on the map itself.
         */
        private val instances = HashMap<Boolean, LRAtsManagerDatabase>()

        /**
         * One database per mode for the whole process.
         */
        fun getInstance(context: Context, inMemory: Boolean): LRAtsManagerDatabase? =
            synchronized(instances) {
                // Because getOrPut runs inside the lock, two threads asking for the same mode at
                // once get the same instance instead of each building one.
                instances.getOrPut(inMemory) {
                    val builder = if (inMemory) {
                        // Using the application context means the database does not keep an
                        // Activity or other short-lived context alive.
                        Room.inMemoryDatabaseBuilder(context.applicationContext, LRAtsManagerDatabase::class.java)
                    } else {
                        Room.databaseBuilder(context.applicationContext, LRAtsManagerDatabase::class.java, DATABASE_NAME)
                    }
                    // With the destructive fallback, a schema version change that has no migration
                    // drops and recreates every table, and the stored data is lost.
                    builder.fallbackToDestructiveMigration().build()
                }
            }
    }
}
