package com.selmemex.ats.callbacks

import com.selmemex.ats.LRError

/**
 * Callback interface to handle completion of critical SDK operations.
 *
 * Provides notification of operation success or failure, along with error details if applicable.
 */
public fun interface LRCompletionHandlerCallback {
    /**
     * Called upon completion of a critical operation.
     * @param success Boolean indicating whether the operation was successful.
     * @param error Some [LRError] providing details if the operation failed,
     *   or null if the operation succeeded without error.
     */
    public fun onComplete(
        success: Boolean,
        error: LRError?,
    )
}
