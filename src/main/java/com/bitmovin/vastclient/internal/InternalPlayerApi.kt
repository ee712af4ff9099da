/*
 * Defines an opt-in marker whose use without opting in fails compilation for annotated classes and
 * functions.
 */
package com.bitmovin.vastclient.internal

@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR
)
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION
)
annotation class InternalPlayerApi
