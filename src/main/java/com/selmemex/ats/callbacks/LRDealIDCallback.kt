package com.selmemex.ats.callbacks

import com.selmemex.ats.LRError
import com.selmemex.ats.model.DealIDResult

/**
 * Callback interface for handling deal ID results asynchronously.
 *
 * This callback provides a result or error container for deal ID retrieval.
 */
public fun interface LRDealIDCallback {
    /**
     * Called with the result or error when fetching a deal ID.
     * @param result Some [DealIDResult] containing deal ID information
     *   or null if an error occurred.
     * @param error Some [LRError] containing specific fetching errors
     *   or null if the operation succeeded.
     */
    public fun onResult(
        result: DealIDResult?,
        error: LRError?,
    )
}
