/*
 * Declares an empty Dagger module that contributes no bindings at all.
 */
package com.velrilix.atresplayercore.usecase.di

import dagger.Module

@Suppress("UNUSED")
@Module
abstract class MapperModule {
}
