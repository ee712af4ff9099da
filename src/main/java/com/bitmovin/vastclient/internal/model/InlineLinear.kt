/*
 * Holds one inline linear creative: duration, media files, caption files, tracking events and
 * optional click targets; skipoffset and videoClicks default to null.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
public data class InlineLinear(
    val duration: Double,
    val mediaFiles: List<MediaFile>,
    val closedCaptionFiles: List<ClosedCaptionFile>,
    override val trackingEvents: List<TrackingEvent>,
    val skipoffset: Double? = null,
    override val videoClicks: VideoClicks? = null
) : Linear
