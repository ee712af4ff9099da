/*
 * Describes one watch-next item. Only the season and episode numbers may be null, and the duration
 * is stored as a Float.
 */
package com.velrilix.atresplayercore.usecase.entity

data class WatchNextBO(
    val videoId: String,
    val videoType: String,
    val title: String,
    val formatTitle: String,
    val image: ImageBO,
    val durationMillis: Float,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val videoPageUrl: String,
)
