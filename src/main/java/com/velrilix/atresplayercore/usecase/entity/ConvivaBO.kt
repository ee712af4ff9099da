/*
 * Bundles metadata maps and strings for playback; only customMetadata is required, and every other
 * field accepts null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ConvivaBO(
    val customMetadata: HashMap<String, Any>,
    val assertName: String?,
    val videoDuration: String?,
    val isLive: String?,
    val customAdvMetadata: HashMap<String, Any>?,
)
