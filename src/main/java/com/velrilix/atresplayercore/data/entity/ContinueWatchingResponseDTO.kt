/*
 * Holds a continue-watching reply parsed by Gson: progress flag, optional link, and watch value.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ContinueWatchingResponseDTO(
    @SerializedName("inProgress")
    val inProgress: Boolean = false,
    @SerializedName("link")
    val link: LinkDTO?,
    @SerializedName("watch")
    val watch: String,
)
