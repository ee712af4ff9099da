/*
 * Provides decimal rounding for Float and a runner that passes the receiver and any exception to a
 * fallback before rethrowing.
 */
@file:JvmName("UrlConnectionInstrumentationKt")

package com.conviva.instrumentation.tracker

import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.reflect.KFunction

fun Float.roundToDecimals(decimals: Int): Float {
    var result = this
    try {
        val multiplier = 10.0.pow(decimals)
        // For 3.14159f and 2 decimals, 3.14159 × 100 rounds to 314, which gives 3.14.
        result = (this * multiplier).roundToLong().toFloat() / multiplier.toFloat()
    } catch (e: Exception) {
    }
    return result
}

fun <T> Any?.invokeWithFallback(fallback: KFunction<*>, function: () -> T) : T {
    try {
        return function()
    } catch (e: Exception) {
        @Suppress("UNCHECKED_CAST")
        (fallback as (Any?, Exception) -> Unit)(this, e)
        throw e
    }
}
