/*
 * Loads the stored envelope on the IO dispatcher and, when it is non-empty, passes it to
 * LRAtsManagerHelper.getEnvelope with the caller's callback; otherwise the callback receives a
 * null envelope and an error.
 */
package com.selmemex.ats

import com.selmemex.ats.callbacks.LREnvelopeCallback
import com.selmemex.ats.model.LREnvelopeIdentifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.getEnvelopeCoroutine(callback: LREnvelopeCallback) {

    val envelope = withContext(Dispatchers.IO) {
        val envelopeProvider = LRAtsManagerHelper.envelopeProvider
        envelopeProvider?.loadEnvelopeData()?.envelope19
    }

    // A missing provider, missing data or empty string all take the error branch.
    if (envelope?.isNotEmpty() == true) {
        LRAtsManagerHelper.getEnvelope(LREnvelopeIdentifier(envelope), callback)
    } else {
        callback.onEnvelope(null, LRError(message = "No existing envelope found. Please call getEnvelope with Identifier Data."))
    }
}
