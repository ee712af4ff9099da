package com.selmemex.ats.callbacks

import com.selmemex.ats.LRError

/**
 * Callback interface to handle ECST-specific errors.
 *
 * It enables clients to respond to issues encountered
 * during ECST event logging.
 */
public fun interface LRECSTCallback {
    /**
     * Called when an error occurs during an ECST event.
     *
     * @param error LRError containing details about the specific error, or null when the data
     *   was posted.
     */
    public fun onEcstError(error: LRError?)
}
