package com.selmemex.ats.callbacks

import com.selmemex.ats.LRError
import com.selmemex.ats.model.LREvent

/**
 * Callback interface for LRAtsManager events and errors.
 *
 * Provides a structured mechanism to handle SDK events and errors via one centralized callback.
 */
public interface LRAtsManagerCallback {
    /**
     * Called when an event is emitted by the SDK.
     * @param event LREvent representing a triggered SDK event.
     */
    public fun onEvent(event: LREvent)

    /**
     * Called when an error occurs.
     * @param error LRError containing details about the error.
     */
    public fun onError(error: LRError)
}
