/*
 * Tracks the ad that is currently playing by listening to player ad events. An AdStarted event
 * stores its ad, and an AdError or AdFinished event clears it, so ad reads null outside an ad.
 */
package com.bitmovin.player.ui.web.bridge

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent.AdError
import com.bitmovin.player.api.event.PlayerEvent.AdFinished
import com.bitmovin.player.api.event.PlayerEvent.AdStarted

/**
 * Subscribes to ad events to keep track of the current ad being played.
 */
internal class WebAdStateTracker(private val player: Player) : AdTracker {
    private var currentAd: Ad? = null
    override val ad: Ad? get() = currentAd

    init {
        player.on(AdStarted::class, ::onAdStarted)
        player.on(AdError::class, ::onAdError)
        player.on(AdFinished::class, ::onAdFinished)
    }

    /**
     * Detaches the three listeners registered in init; after this, ad keeps whatever value it last
     * held.
     */
    override fun dispose() {
        player.off(::onAdStarted)
        player.off(::onAdError)
        player.off(::onAdFinished)
    }

    private fun onAdStarted(adStartedEvent: AdStarted) {
        currentAd = adStartedEvent.ad
    }

    private fun onAdError(adErrorEvent: AdError) {
        currentAd = null
    }

    private fun onAdFinished(adFinishedEvent: AdFinished) {
        currentAd = null
    }
}
