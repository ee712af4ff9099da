/*
 * Pairs a click-tracking URL with an optional identifier.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class ClickTracking(
    val id: String?,
    val url: String,
)
