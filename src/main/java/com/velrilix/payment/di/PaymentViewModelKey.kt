/*
 * Dagger map-key annotation, kept at runtime and allowed only on functions, for entries in
 * multibound maps.
 */
package com.velrilix.payment.di

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PaymentViewModelKey
