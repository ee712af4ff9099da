/*
 * Shared contract for linear creatives, exposing tracking events and optional click data;
 * InlineLinear implements it.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
public interface Linear {
    public val trackingEvents: List<TrackingEvent>
    public val videoClicks: VideoClicks?
}
