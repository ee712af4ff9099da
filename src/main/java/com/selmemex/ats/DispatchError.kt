/*
 * Forwards an error to the registered callback on the main thread, if a callback is set.
 */
package com.selmemex.ats

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LRAtsManagerHelper.dispatchError(error: LRError): Unit = withContext(Dispatchers.Main) {
    atsManagerCallback?.onError(error)
}
