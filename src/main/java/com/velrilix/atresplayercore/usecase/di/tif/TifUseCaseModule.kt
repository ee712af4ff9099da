/*
 * Declares an empty Dagger module; it adds no bindings to graphs.
 */
package com.velrilix.atresplayercore.usecase.di.tif

import dagger.Module

@Suppress("UNUSED", "unused")
@Module
abstract class TifUseCaseModule {
}
