/*
 * Contract for PAL nonce requests, whose result arrives through a callback, plus forwarding of ad
 * and playback events.
 */
package com.a3.sgt.ui.player.pal

import android.view.MotionEvent

interface PalManager {
    fun requestNonce(descriptionUrl: String, callback: PalManagerCallback)
    fun onAdClick()
    fun onAdTouch(motionEvent: MotionEvent)
    fun onPlaybackStart()
    fun onPlaybackEnd()

    interface PalManagerCallback {
        fun onNonceReady(nonce: String)
        fun onFailure(error: Throwable)
    }
}
