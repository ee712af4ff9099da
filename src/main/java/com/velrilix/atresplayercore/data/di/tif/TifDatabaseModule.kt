/*
 * Provides a single Room database instance, stored under one fixed file name.
 */
package com.velrilix.atresplayercore.data.di.tif

import android.content.Context

import androidx.room.Room

import com.velrilix.atresplayercore.data.database.tif.TifDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TifDatabaseModule {

    @Provides
    @Singleton
    fun providesDatabase(applicationContext: Context): TifDatabase {
        // Without a matching migration, a schema version change wipes and recreates the tables,
        // which discards the stored rows.
        return Room.databaseBuilder(applicationContext, TifDatabase::class.java, "database-name_tv.db")
            .fallbackToDestructiveMigration()
            .build()
    }
}
