/*
 * Supplies one ProfilesData and one ProfilesCacheTimer, each built with no arguments on first
 * request and reused by every later injection in the same component.
 */
package com.velrilix.atresplayercore.data.di

import com.velrilix.atresplayercore.data.entity.ProfilesCacheTimer
import com.velrilix.atresplayercore.data.entity.ProfilesData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ProfilesModule {

    @Provides
    @Singleton
    fun providesProfileData(): ProfilesData = ProfilesData()

    @Provides
    @Singleton
    fun providerProfilesCacheTimer(): ProfilesCacheTimer = ProfilesCacheTimer()
}
