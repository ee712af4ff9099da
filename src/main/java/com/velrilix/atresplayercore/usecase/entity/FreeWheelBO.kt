/*
 * Gathers ad settings: nullable flags for prerolls, midrolls, postrolls and adpause, a preroll
 * duration, slot objects and a pattern id.
 */
package com.velrilix.atresplayercore.usecase.entity

import java.util.HashMap

/**
 * cuepoints, tags and adBreaks are var and non-null, so they can be replaced after construction.
 */
data class FreeWheelBO(
    val id: String?,
    val live: Boolean?,
    val prerolls: Boolean?,
    val midrolls: Boolean?,
    val postrolls: Boolean?,
    val adpause: Boolean?,
    val prerollsDuration: Int?,
    var cuepoints: List<Long>,
    var tags: HashMap<String, String>,
    val prerollSlot: AdSlotBO?,
    val midrollSlot: AdSlotBO?,
    val patternId: String?,
    val adpauseSlot: AdPauseSlotBO?,
    var adBreaks: List<AdBreakBO>
)
