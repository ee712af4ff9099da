/*
 * Runtime-retained javax.inject scope annotation for Dagger-scoped bindings.
 */
package com.velrilix.atresplayercore.sharedlite.logs.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LogsScope
