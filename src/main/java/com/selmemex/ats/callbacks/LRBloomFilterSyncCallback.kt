package com.selmemex.ats.callbacks

import com.selmemex.ats.LRError
import com.selmemex.ats.model.BloomFilterSyncStatus

/**
 * Callback interface for monitoring Bloom filter synchronization results.
 *
 * Provides status and optional error details if synchronization encounters issues.
 */
public fun interface LRBloomFilterSyncCallback {
    /**
     * Called after attempting Bloom filter synchronization.
     * @param status Status of the synchronization result, or null when it failed.
     * @param error Some [LRError] instance containing specific synchronization errors
     *   or null if synchronization succeeded without errors.
     */
    public fun onSyncResult(
        status: BloomFilterSyncStatus?,
        error: LRError?,
    )
}
