package com.a3.sgt.redesign.mapper.detail.temp

import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import com.a3.sgt.redesign.entity.detail.cw.VideoPreviewForPlayer
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO

/**
 * Builds a player preview from an episode page plus an optional player video and the user packages.
 */
interface TempVideoPreviewForPlayerMapper {
    fun toVideoPreviewForPlayer(
        page: PageEpisodeBO,
        bo: PlayerVideoBO?,
        userPackages: List<PurchasesPackageBO>?,
    ): VideoPreviewForPlayer
}
