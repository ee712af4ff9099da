/*
 * Declares an empty abstract Dagger module with no bindings of its own.
 */
package com.velrilix.atresplayercore.sharedlite.comscore.di

import dagger.Module

@Module
abstract class ComscoreUdm2ManagerModule
