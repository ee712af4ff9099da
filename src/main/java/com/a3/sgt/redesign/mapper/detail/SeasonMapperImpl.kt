/*
 * Maps each season to a VO holding its title, link href and season id. List order and size are
 * kept, so an empty list maps to an empty list.
 */
package com.a3.sgt.redesign.mapper.detail

import com.a3.sgt.redesign.entity.detail.SeasonVO
import com.velrilix.atresplayercore.usecase.entity.SeasonBO

class SeasonMapperImpl : SeasonMapper {

    private fun mapSeason(input: SeasonBO): SeasonVO {
        return SeasonVO(
            input.title,
            input.link.href,
            input.seasonId
        )
    }
    override fun mapSeasons(input: List<SeasonBO>): List<SeasonVO> {
        return input.map { mapSeason(
            it
        ) }
    }

}
