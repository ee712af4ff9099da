/*
 * Gson-mapped description of a launched item, with one property per JSON key covering section,
 * channel, genres, season and timing. Every property is nullable, so a key missing from the JSON
 * leaves that property null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Season and episodeNumber are kept as strings and duration as a Float, so non-numeric season text
 * passes through unchanged.
 */
data class LaunchDTO(
    @SerializedName("section") val section: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("channel") val channel: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("embeddedMode") val embeddedMode: Boolean?,
    @SerializedName("genres") val genres: ArrayList<String>?,
    @SerializedName("format") val format: String?,
    @SerializedName("duration") val duration: Float?,
    @SerializedName("season") val season: String?,
    @SerializedName("episodeNumber") val episodeNumber: String?,
    @SerializedName("creator") val creator: String?,
    @SerializedName("firstAirDate") val firstAirDate: String?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("publicationDate") val publicationDate: String?
) {
}
