/*
 * Empty Dagger module that declares no bindings or provider methods.
 */
package com.velrilix.atresplayercore.sharedlite.logs.di.module

import dagger.Module

@Module
abstract class LogsSubcomponentModule {
}
