/*
 * Gson reads three optional LinkDTO values: firstEpisode, firstEpisodeBySeason and lastEpisode.
 * Any key that is absent stays null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class WatchResponseDTO (
    @SerializedName("firstEpisode")
    val firstEpisode: LinkDTO?,
    @SerializedName("firstEpisodeBySeason")
    val firstEpisodeBySeason: LinkDTO?,
    @SerializedName("lastEpisode")
    val lastEpisode: LinkDTO?
)
