/*
 * Pairs a tracking event name with the URI for that event.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
public data class Tracking(
    val event: String,
    val uri: String
)
