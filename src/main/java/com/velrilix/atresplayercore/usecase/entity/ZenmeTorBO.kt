/*
 * Holds ad settings: nullable flags, id and slots, with reassignable cuepoints, tags and adBreaks.
 */
package com.velrilix.atresplayercore.usecase.entity

import java.util.HashMap

/**
 * tags must be a java.util.HashMap, not just any Map.
 */
data class ZenmeTorBO(
        val id: String?,
        val live: Boolean?,
        val prerolls: Boolean?,
        val midrolls: Boolean?,
        val postrolls: Boolean?,
        val prerollsDuration: Int?,

        var cuepoints: List<Long>,
        var tags: HashMap<String, String>,
        val prerollSlot: AdSlotBO?,
        val midrollSlot: AdSlotBO?,
        val patternId: String?,
        var adBreaks: List<AdBreakBO>
)
