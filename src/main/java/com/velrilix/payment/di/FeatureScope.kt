/*
 * Dagger scope annotation, kept at runtime, marking the payment subcomponent's bindings.
 */
package com.velrilix.payment.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
