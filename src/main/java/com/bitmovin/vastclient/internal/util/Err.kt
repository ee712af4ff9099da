/*
 * Holds the failure side of Result: destructuring yields a null value and the error, and two Errs
 * are equal when their errors are equal.
 */
package com.bitmovin.vastclient.internal.util

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
class Err<out E>(val error: E) : Result<Nothing, E>() {
    override fun component1(): Nothing? = null

    override fun component2(): E = error

    override fun equals(other: Any?): Boolean = other is Err<*> && error == other.error

    override fun hashCode(): Int = error?.hashCode() ?: 0

    override fun toString(): String = "Err($error)"
}
