package com.a3.sgt.redesign.mapper.detail

import com.a3.sgt.redesign.entity.detail.WatchResponseVO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.WatchResponseBO

/**
 * Combines a watch response with its episode and the error flag.
 */
interface WatchResponseMapper {
    fun map(
        watchResponseBO: WatchResponseBO,
        isError : Boolean,
        pageEpisodeBO: PageEpisodeBO?
    ): WatchResponseVO
}
