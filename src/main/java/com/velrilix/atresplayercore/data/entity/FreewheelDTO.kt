/*
 * Holds a stream's ad configuration as parsed by Gson: flags for which ad kinds apply, preroll
 * duration, cue points, string tags, slot settings and ad breaks. All properties are nullable, so
 * any key missing from the JSON leaves its field null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Only id is a var, so it alone can be reassigned after parsing.
 */
data class FreewheelDTO(
    @SerializedName("id")
    var id: String?,
    @SerializedName("live")
    val live: Boolean?,
    @SerializedName("prerolls")
    val prerolls: Boolean?,
    @SerializedName("midrolls")
    val midrolls: Boolean?,
    @SerializedName("postrolls")
    val postrolls: Boolean?,
    @SerializedName("adpause")
    val adpause: Boolean?,
    @SerializedName("prerollsDuration")
    val prerollsDuration: Int?,
    @SerializedName("cuepoints")
    val cuepoints: List<Long>?,
    @SerializedName("tags")
    val tags: HashMap<String, String>?,
    @SerializedName("prerollSlot")
    val prerollSlot: AdSlotDTO?,
    @SerializedName("midrollSlot")
    val midrollSlot: AdSlotDTO?,
    @SerializedName("patternId")
    val patternId: String?,
    @SerializedName("adpauseSlot")
    val adpauseSlot: AdPauseSlotDTO?,
    @SerializedName("advBreaks")
    val advBreaks: List<AdBreakDTO>?
)
