/*
 * Empty Dagger module that declares no bindings or provider methods.
 */
package com.velrilix.atresplayercore.sharedlite.conviva.di

import dagger.Module

@Module
abstract class ConvivaTrackerManagerModule {
}
