/*
 * Provides one app-wide Room AppDatabase stored in "database-name.db". When the schema version
 * changes and no migration exists, the tables are rebuilt and stored rows are lost.
 */
package com.velrilix.atresplayercore.data.di

import android.content.Context
import androidx.room.Room
import com.velrilix.atresplayercore.data.database.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun providesDatabase(applicationContext: Context) =
        Room.databaseBuilder(applicationContext, AppDatabase::class.java, "database-name.db")
            .fallbackToDestructiveMigration()
            .build()
}
