/*
 * Declares a suspending event tracker that takes optional macros, plus an error-reporting helper
 * built on it.
 */
package com.bitmovin.vastclient.internal

import com.bitmovin.vastclient.internal.deficiency.VastError
import com.bitmovin.vastclient.internal.macros.Macro

@InternalPlayerApi
interface VastTracker {
    suspend fun trackEvent(eventName: String, macros: Set<Macro> = emptySet())
}

@InternalPlayerApi
suspend fun VastTracker.trackError(eventName: String, error: VastError) {
    this.trackEvent(eventName, setOf(Macro.ErrorCode(error.errorCode)))
}
