/*
 * Lists the two delivery types, each paired with its lowercase string.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
enum class DeliveryType(val type: String) {
    Progressive("progressive"),
    Streaming("streaming")
}
