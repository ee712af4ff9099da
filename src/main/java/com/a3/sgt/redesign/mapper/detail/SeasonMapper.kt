/*
 * Contract for converting a list of season BOs into season VOs.
 */
package com.a3.sgt.redesign.mapper.detail

import com.a3.sgt.redesign.entity.detail.SeasonVO
import com.velrilix.atresplayercore.usecase.entity.SeasonBO

interface SeasonMapper {
    fun mapSeasons(input: List<SeasonBO>): List<SeasonVO>
}
