/*
 * Holds the success side of Result: destructuring yields the value and a null error, and equality
 * and hash depend on the value alone.
 */
package com.bitmovin.vastclient.internal.util

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
class Ok<out V>(val value: V) : Result<V, Nothing>() {
    override fun component1(): V = value

    override fun component2(): Nothing? = null

    override fun equals(other: Any?): Boolean = other is Ok<*> && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Ok($value)"
}
