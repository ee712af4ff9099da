/*
 * Declares a Dagger map-key annotation, kept at runtime, for use on functions.
 */
package com.a3.sgt.injector

import dagger.MapKey

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelKey
