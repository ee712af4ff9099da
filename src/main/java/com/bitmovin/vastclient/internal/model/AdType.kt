/*
 * Enumerates the ad media kinds, each mapped to its lowercase string form.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
enum class AdType(@property:InternalPlayerApi val type: String) {
    Audio("audio"),
    Video("video"),
    Hybrid("hybrid")
}
