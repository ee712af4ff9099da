/*
 * Immutable Linear value holding only tracking events and optional video clicks, which default to
 * null.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class WrapperLinear(
    override val trackingEvents: List<TrackingEvent>,
    override val videoClicks: VideoClicks? = null
) : Linear
