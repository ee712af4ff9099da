/*
 * Bridges ad plugin callbacks to an EMVideoView. Selected ad lifecycle events are forwarded to the
 * view as named string events, and the rest are left as no-ops. When the main content should play,
 * it clears the view's ad flags so the player leaves ad mode. Every callback does nothing when the
 * view is null. On ad start, it also stores a "position/total" label in the player's ad state
 * before reporting the event.
 */
package com.devbrackets.android.exomedia.plugins.vastreader

import com.devbrackets.android.exomedia.plugins.AdStatusListener
import com.devbrackets.android.exomedia.plugins.PTAdEvent
import com.devbrackets.android.exomedia.ui.widget.EMVideoView

class VastAdStatusListener(private val videoView: EMVideoView?) : AdStatusListener {

    override fun onPlayMainVideo() {
       // The constructor accepts a null view, so the flags are only reset when a view exists.
       if(videoView != null){
            videoView.isPlayingAnAd = false
            videoView.videoplazaActive = false

            // Pause handling is only reset when the view has a handler.
            if(videoView.handler != null){
                //Make sure OnPause is set to false before starting the video
                videoView.handlesOnPauseResumeVideo(false)
            }
       }
    }
    
    /**
     * SDK init, an empty postroll, buffering, clicks and reseller errors are not forwarded to the
     * view.
     */
    override fun onAdSdkInit(sdkInitCompleted: Boolean, isLive: Boolean, isLivePostRoll: Boolean) {

    }

    override fun onEmptyPostroll() {

    }

    override fun onEventAdBufferStart(adEvent: PTAdEvent) {

    }
    override fun onEventAdBufferEnd(adEvent: PTAdEvent) {

    }
    override fun onEventAdClick(adEvent: PTAdEvent) {

    }
    override fun onEventAdError(errorEvent: PTAdEvent) {
        //Report ad error
        videoView?.onPluginAdEvent("ad_error", errorEvent)
    }
    override fun onEventAdResellerError(errorEvent: PTAdEvent) {

    }
    override fun onEventAdImpression(adEvent: PTAdEvent) {
        //Report ad impression start
        videoView?.onPluginAdEvent("ad_init_impression", adEvent)
    }
    override fun onEventAdImpressionEnd(adEvent: PTAdEvent) {
        //Report ad impression end
        videoView?.onPluginAdEvent("ad_end_impression", adEvent)
    }
    override fun onEventAdLoaded(adEvent: PTAdEvent) {
        //Report ad loaded
        videoView?.onPluginAdEvent("ad_loaded", adEvent)
    }
    override fun onEventAdPause(adEvent: PTAdEvent) {
        //Report AdPause event
        videoView?.onPluginAdEvent("ad_pasue", adEvent)
    }
    override fun onEventAdResume(adEvent: PTAdEvent) {
        //Report AdResume event
        videoView?.onPluginAdEvent("ad_resume", adEvent)
    }

    /**
     * Both values are required: 2 and 3 give "2/3", and a missing value gives null.
     */
    private fun formatPosition(position: Int?, total: Int?): String? {
        return if(position != null && total != null) "$position/$total" else null
    }

    override fun onEventAdStart(adEvent: PTAdEvent) {
        //Report Ad Started and set the ad position to the player's ad state
        val position = formatPosition(adEvent.currentAdNumber, adEvent.numberOfAds)
        // The safe calls mean that a missing videoViewImpl or ad state skips storing the position,
        // but the event below is still reported.
        this.videoView?.videoViewImpl?.playerVadAdState?.setAdPosition(position)
        videoView?.onPluginAdEvent("ad_started", adEvent)
    }
    override fun onEventSlotEnded(adEvent: PTAdEvent) {
        //Report Ad block ended
        videoView?.onPluginAdEvent("ad_end_block", adEvent)

    }
    override fun onEventSlotStarted(adEvent: PTAdEvent) {
        //Report Ad block started
        videoView?.onPluginAdEvent("ad_init_block", adEvent)
    }
    /**
     * Content pause and resume requests are not acted on here.
     */
    override fun onEventRequestContentVideoPause(adEvent: PTAdEvent) {

    }
    override fun onEventRequestContentVideoResume(adEvent: PTAdEvent) {

    }
}
