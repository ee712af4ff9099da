/*
 * Sealed base that lets any outcome be destructured as (value, error), with the unused side null.
 */
package com.bitmovin.vastclient.internal.util

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
sealed class Result<out V, out E> {
    abstract operator fun component1(): V?

    abstract operator fun component2(): E?
}
