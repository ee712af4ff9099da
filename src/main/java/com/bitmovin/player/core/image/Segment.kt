/*
 * Describes one image segment: start time, duration, gap flag, URI and optional tile.
 */
package com.bitmovin.player.core.image

internal data class Segment(
    val startTime: Double,
    val duration: Double,
    val isGap: Boolean,
    val uri: String,
    val tile: ImageTile?
)
