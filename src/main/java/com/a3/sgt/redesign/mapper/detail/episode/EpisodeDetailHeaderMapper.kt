/*
 * Declares how episode page data and an optional progress percentage become an episode detail
 * header view object.
 */
package com.a3.sgt.redesign.mapper.detail.episode

import com.a3.sgt.redesign.entity.detail.header.EpisodeDetailHeaderVO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO

interface EpisodeDetailHeaderMapper {
    fun mapEpisodeDetailHeader(input: PageEpisodeBO, percentage: Float?): EpisodeDetailHeaderVO
}
