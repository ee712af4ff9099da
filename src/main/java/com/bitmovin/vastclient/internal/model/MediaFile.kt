/*
 * Describes one media file of a creative: URL, delivery, type and pixel size are required, while
 * bitrate, scaling, codec, file size and API framework may be null.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
public data class MediaFile(
    val url: String,
    val delivery: DeliveryType,
    val type: String,
    val width: Int,
    val height: Int,
    val bitrate: Int?,
    val minBitrate: Int?,
    val maxBitrate: Int?,
    val scalable: Boolean?,
    val maintainAspectRatio: Boolean?,
    val mediaType: String?,
    val codec: String?,
    val fileSize: Long?,
    val apiFramework: String?
)
