/*
 * Creates the TifService implementation from an injected Retrofit instance, keeping one service
 * per singleton component.
 */
package com.velrilix.atresplayercore.data.di.tif

import com.velrilix.atresplayercore.data.repository.tif.TifService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class TifRetrofitServicesModule {
    @Provides
    @Singleton
    fun providesTifService(@Named retrofit: Retrofit): TifService {
        return retrofit.create(TifService::class.java)
    }
}
