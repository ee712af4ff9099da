/*
 * Contract for building the continue-watching episode VO. It takes an episode page, a preview and
 * the user's packages, along with an optional player video, an optional visibility error and an
 * optional package type. Only the episode page and the preview are non-nullable.
 */
package com.a3.sgt.redesign.mapper.detail

import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeVO
import com.velrilix.atresplayercore.data.error.VisibilityApiException
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO
import com.velrilix.atresplayercore.usecase.entity.VideoPreviewBO

interface CWEpisodeMapper {
    fun map(
        pageEpisodeBO: PageEpisodeBO,
        playerVideoBO: PlayerVideoBO?,
        videoPreviewBO: VideoPreviewBO,
        visibilityApiException: VisibilityApiException?,
        packageInternalTypeBO: PackageInternalTypeBO?,
        userPackages: List<PurchasesPackageBO>?
    ) : CWEpisodeVO
}
