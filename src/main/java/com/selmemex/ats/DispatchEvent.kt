/*
 * Delivers an event to the registered callback on the main thread, and drops it when no callback
 * is set.
 */
package com.selmemex.ats

import com.selmemex.ats.model.LREvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LRAtsManagerHelper.dispatchEvent(event: LREvent): Unit = withContext(Dispatchers.Main) {
    atsManagerCallback?.onEvent(event)
}
