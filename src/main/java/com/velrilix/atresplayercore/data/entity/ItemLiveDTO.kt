/*
 * Holds one live-listing entry as read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName, so renaming a property leaves parsing unchanged.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON stays null and callers must check it.
 * The JSON key logoURL binds to logoUrl. The link, recording and linkFormat properties all reuse
 * LinkDTO.
 */
data class ItemLiveDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: ImageDTO?,
    @SerializedName("link")
    val link: LinkDTO?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("startTime")
    val startTime: Long?,
    @SerializedName("endTime")
    val endTime: Long?,
    @SerializedName("mainChannel")
    val mainChannel: String?,
    @SerializedName("geoblocked")
    val geoblocked: Boolean?,
    @SerializedName("rightsBroadcast")
    val rightsBroadcast: Boolean?,
    @SerializedName("nextProgram")
    val nextProgram: String?,
    @SerializedName("formatId")
    val formatId: String?,
    @SerializedName("contentId")
    val contentId: String?,
    @SerializedName("recording")
    val recording: LinkDTO?,
    @SerializedName("logoURL")
    val logoUrl: String?,
    @SerializedName("linkFormat")
    val linkFormat: LinkDTO?,
    @SerializedName("episodeTitle")
    val episodeTitle: String?,
)
