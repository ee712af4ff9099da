/*
 * Holds one image tile's resolution, its untyped layout pair and its duration.
 */
package com.bitmovin.player.core.image

import com.bitmovin.player.core.hls.Resolution

internal data class ImageTile(
    val resolution: Resolution,
    val layout: Pair<*, *>,
    val duration: Double
)
