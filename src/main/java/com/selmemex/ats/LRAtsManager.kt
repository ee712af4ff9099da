package com.selmemex.ats

import com.selmemex.ats.callbacks.LRCompletionHandlerCallback
import com.selmemex.ats.callbacks.LREnvelopeCallback
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LRIdentifierData

/**
 * Public entry point. Every call delegates to LRAtsManagerHelper with no extra logic.
 */
object LRAtsManager {

    /**
     * Fetches the envelope for the given identifier.
     * @param id Instance of [LRIdentifierData] with the identifier data.
     * @param callback [LREnvelopeCallback] that receives the result.
     */
    fun fetchEnvelope(id: LRIdentifierData, callback: LREnvelopeCallback) {
        // Returns immediately; the envelope result arrives only through callback.
        LRAtsManagerHelper.getEnvelope(id, callback)
    }

    /**
     * To get the current version of the SDK
     */
    fun getVersion(): String {
        return LRAtsManagerHelper.sdkVersion
    }

    fun isSdkInitialized(): Boolean {
        return LRAtsManagerHelper.noLegislation
    }

    /**
     * Initializes the SDK with the configuration provided.
     * @param lrConfiguration Instance of [LRAtsConfiguration].
     * @param lrCompletionHandlerCallback Callback to provide SDK initialization status
     */
    fun initialize(
        lrConfiguration: LRAtsConfiguration,
        lrCompletionHandlerCallback: LRCompletionHandlerCallback
    ) {
        // Initialization outcome is reported through lrCompletionHandlerCallback, not returned.
        LRAtsManagerHelper.initialize(lrConfiguration, lrCompletionHandlerCallback)
    }

    /**
     * Resets the SDK.
     */
    fun start() {
        LRAtsManagerHelper.resetSdk()
    }

    fun setEnabled(enabled: Boolean) {
        LRAtsManagerHelper.noLegislation = enabled
    }

}
