/*
 * Defines a javax.inject scope annotation, kept at runtime and included in generated
 * documentation.
 */
package com.a3.sgt.redesign.di.scoped

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
