/*
 * Runs a suspending block under a time limit, turning a timeout into a failed Result instead of an
 * exception.
 */
package com.bitmovin.vastclient.b

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun <T> runWithTimeout(timeoutInMs: Long, block: suspend CoroutineScope.() -> T): Result<T> {
    return try {
        val result = withTimeout(timeoutInMs) {
            block()
        }
        Result.success(result)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    }
}
