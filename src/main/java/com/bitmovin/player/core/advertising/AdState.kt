/*
 * Private value grouping an ad break, an ad item and an optional ad holder that defaults to null.
 */
package com.bitmovin.player.core.advertising

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdItem

private data class AdState(
    val adBreak: AdBreak,
    val adItem: AdItem,
    val adHolder: AdHolder? = null,
)
