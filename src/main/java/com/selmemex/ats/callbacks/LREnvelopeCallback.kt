package com.selmemex.ats.callbacks

import com.selmemex.ats.LRError
import com.selmemex.ats.model.Envelope

/**
 * Callback interface for handling envelope-related results and errors.
 * @property onEnvelope Called when an envelope result or error occurs.
 */
public fun interface LREnvelopeCallback {
    /**
     * Both arguments are nullable, so implementations must check each one before using it.
     */
    public fun onEnvelope(
        envelope: Envelope?,
        error: LRError?,
    )
}
