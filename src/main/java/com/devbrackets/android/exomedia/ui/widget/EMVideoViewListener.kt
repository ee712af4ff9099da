/*
 * Callbacks a video view sends its host: reconnecting after a network error, an empty postroll,
 * and ad slot start, end, impression and click, each with a PTAdEvent.
 */
package com.devbrackets.android.exomedia.ui.widget

import com.devbrackets.android.exomedia.plugins.PTAdEvent

/**
 * Listener interface for VideoView events.
 */
interface EMVideoViewListener {

    fun onReconnectAfterNetworkError()

    fun onEmptyPostroll()

    fun onEventAdSlotStarted(event: PTAdEvent)

    fun onEventAdSlotEnded(event: PTAdEvent)

    fun onEventAdImpression(event: PTAdEvent)

    fun onEventAdClick(event: PTAdEvent)
}
