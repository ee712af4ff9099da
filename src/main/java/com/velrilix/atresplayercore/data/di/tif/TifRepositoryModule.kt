/*
 * Binds the repository interface to its implementation, so each injection of the interface gets
 * one shared instance per singleton component.
 */
package com.velrilix.atresplayercore.data.di.tif

import com.velrilix.atresplayercore.data.repository.tif.TifRepository
import com.velrilix.atresplayercore.data.repository.tif.TifRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class TifRepositoryModule {

    @Binds
    @Singleton
    abstract fun getTifRepository(tifRepositoryImpl: TifRepositoryImpl): TifRepository
}
