/*
 * Holds a companion click-through URL and an optional id, declared with url first, unlike
 * ClickThrough.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class CompanionAdClickTrough(
    val url: String,
    val id: String?,
)
