/*
 * Dagger module giving each Singleton-scoped component one SharedPreferenceManager, built from the
 * Context that component supplies.
 */
package com.velrilix.atresplayercore.data.di

import android.content.Context
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SharedPreferenceModule {

    @Provides
    @Singleton
    fun providesSharedPreferenceManager(applicationContext: Context): SharedPreferenceManager =
        SharedPreferenceManager(applicationContext)
}
