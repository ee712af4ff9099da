/*
 * Holds three nullable episode URLs, compared and copied as data-class values.
 */
package com.velrilix.atresplayercore.usecase.entity

data class WatchResponseBO(
    val firstEpisodeUrl: String?,
    val firstEpisodeByUrl: String?,
    val lastEpisodeUrl: String?,
)
