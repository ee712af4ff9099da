/*
 * Bundles an ad with a video ad player callback into one immutable value with structural equality.
 */
package com.bitmovin.player.core.advertising

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.core.adplayer.VideoAdPlayerCallback

internal data class AdHolder(
    val ad: Ad,
    val videoAdPlayerCallback: VideoAdPlayerCallback,
)
