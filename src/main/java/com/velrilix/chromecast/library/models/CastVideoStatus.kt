/*
 * Playback state of a video; a no-argument instance means stopped at time zero.
 */
package com.velrilix.chromecast.library.models

data class CastVideoStatus(
        val playing: Boolean = false,
        val currentTime: Float = 0f
)
