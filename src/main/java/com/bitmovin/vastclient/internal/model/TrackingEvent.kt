/*
 * Pairs a trigger with its URL; the offset stays raw text and may be null.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class TrackingEvent(
    val event: TrackingEventTrigger,
    val url: String,
    val offset: String?,
)
