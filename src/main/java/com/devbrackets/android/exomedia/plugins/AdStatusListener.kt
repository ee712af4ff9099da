/*
 * Declares callbacks for ad SDK setup and ad playback events, most of which pass a PTAdEvent
 * describing the event. Every member is abstract, so an implementer must override all eighteen.
 */
package com.devbrackets.android.exomedia.plugins

interface AdStatusListener {
    fun onAdSdkInit(isInitialized: Boolean, imaLoaded: Boolean, isProduction: Boolean)
    fun onEventAdImpression(ptAdEvent: PTAdEvent)
    fun onEventAdImpressionEnd(ptAdEvent: PTAdEvent)
    fun onEventAdError(ptAdEvent: PTAdEvent)
    fun onEventAdResellerError(ptAdEvent: PTAdEvent)
    fun onEventAdClick(ptAdEvent: PTAdEvent)
    fun onEventSlotEnded(ptAdEvent: PTAdEvent)
    fun onEventSlotStarted(ptAdEvent: PTAdEvent)
    fun onEventAdStart(ptAdEvent: PTAdEvent)
    fun onEventAdPause(ptAdEvent: PTAdEvent)
    fun onEventAdResume(ptAdEvent: PTAdEvent)
    fun onEventAdBufferStart(ptAdEvent: PTAdEvent)
    fun onEventAdBufferEnd(ptAdEvent: PTAdEvent)
    fun onEventAdLoaded(ptAdEvent: PTAdEvent)
    fun onEventRequestContentVideoPause(ptAdEvent: PTAdEvent)
    fun onEventRequestContentVideoResume(ptAdEvent: PTAdEvent)
    /**
     * Takes no event argument, unlike the ad event callbacks above it.
     */
    fun onEmptyPostroll()
    fun onPlayMainVideo()
}
