/*
 * Pairs a click-through URL with an optional identifier.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class ClickThrough(
    val id: String?,
    val url: String,
)
