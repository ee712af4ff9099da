/*
 * Reports a failed initialization twice: once through the helper's error dispatch, then to the
 * caller's callback with false.
 */
package com.selmemex.ats

import com.selmemex.ats.callbacks.LRCompletionHandlerCallback

internal fun dispatchInitializationError(callback: LRCompletionHandlerCallback) {
    LRAtsManagerHelper.dispatchError(LRError("Unable to initialize ats library. Unknown error occurred."))
    callback.onComplete(false, LRError("Unable to initialize ats library. Unknown error occurred."))
}
