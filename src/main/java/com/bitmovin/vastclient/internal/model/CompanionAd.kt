/*
 * Describes one companion ad with a required width and height, optional asset and expanded sizes,
 * and its tracking events, static resources and click-through.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class CompanionAd(
    val width: Int,
    val height: Int,
    val id: String?,
    val assetWidth: Int?,
    val assetHeight: Int?,
    val expandedWidth: Int?,
    val expandedHeight: Int?,
    val apiFramework: String?,
    val adSlotId: String?,
    val pxratio: Int?,
    val trackingEvents: List<TrackingEvent>,
    val staticResources: List<StaticResource>,
    val companionClickThrough: CompanionAdClickTrough?,
)
