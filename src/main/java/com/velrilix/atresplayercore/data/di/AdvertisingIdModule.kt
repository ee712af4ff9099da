package com.velrilix.atresplayercore.data.di

import com.velrilix.atresplayercore.data.entity.AdvertisingIdData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AdvertisingIdModule {

    /**
     * One holder for the whole app; it stays empty until the advertising id is read.
     */
    @Provides
    @Singleton
    fun getAdvertisingId(): AdvertisingIdData = AdvertisingIdData(null)
}
