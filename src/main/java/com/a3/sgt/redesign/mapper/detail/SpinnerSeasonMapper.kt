/*
 * Contract for building the season spinner model from an optional selected position, the seasons
 * and an optional previous URL.
 */
package com.a3.sgt.redesign.mapper.detail

import com.a3.sgt.redesign.entity.detail.SpinnerSeasonVO
import com.velrilix.atresplayercore.usecase.entity.SeasonBO

interface SpinnerSeasonMapper {
    fun map(
        currentPositionOption: Int?,
        input: List<SeasonBO>,
        previousUrl : String?
    ) : SpinnerSeasonVO
}
