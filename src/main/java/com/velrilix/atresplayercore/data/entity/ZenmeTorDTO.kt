/*
 * Gson-mapped ad settings: live and roll flags, preroll duration, cuepoints, string tags, two
 * AdSlotDTO slots, pattern ID and AdBreakDTO breaks, all nullable.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Only id is a var, so it can be reassigned after parsing; tags is declared as java.util.HashMap,
 * so Gson must build that concrete map type.
 */
data class ZenmeTorDTO(
    @SerializedName("id") var id: String?,
    @SerializedName("live") val live: Boolean?,
    @SerializedName("prerolls") val prerolls: Boolean?,
    @SerializedName("midrolls") val midrolls: Boolean?,
    @SerializedName("postrolls") val postrolls: Boolean?,
    @SerializedName("prerollsDuration") val prerollsDuration: Int?,
    @SerializedName("cuepoints") val cuepoints: List<Long>?,
    @SerializedName("tags") val tags: HashMap<String, String>?,
    @SerializedName("prerollSlot") val prerollSlot: AdSlotDTO?,
    @SerializedName("midrollSlot") val midrollSlot: AdSlotDTO?,
    @SerializedName("patternId") val patternId: String?,
    @SerializedName("advBreaks") val advBreaks: List<AdBreakDTO>?
)
