package com.a3.sgt.ui.util.sdkmetrics

import android.app.Application
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.entities.AdditionalParametersSDKTrack

/**
 * Reports the funnel events (log-in, sign-up, purchase, cancellation, playback) to the
 * attribution SDK, and opens the links that SDK resolves.
 */
interface SDKMetricsManager {

    fun initialize(application: Application)

    /**
     * Purchase details kept for the next [reportPurchase]; null drops them.
     */
    fun setTrack(track: AdditionalParametersSDKTrack?)

    fun reportEvent(name: String, processType: FunnelConstants.ProcessTypeValue?, metrics: Map<*, *>?)

    fun reportPurchase(metrics: Map<*, *>?)
}
