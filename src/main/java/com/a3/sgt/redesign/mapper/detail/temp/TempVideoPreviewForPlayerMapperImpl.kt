/*
 * Combines an episode page and an optional player video into one VideoPreviewForPlayer by calling
 * two shared mappers, one for the item detail view model and one for the media item extension.
 */
package com.a3.sgt.redesign.mapper.detail.temp

import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import com.a3.sgt.redesign.entity.detail.cw.VideoPreviewForPlayer
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper
import com.a3.sgt.redesign.mapper.shared.temp.TempMediaItemExtensionMapper
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO

import javax.inject.Singleton

/**
 * Holds no state of its own beyond the two injected mappers, so one shared instance can serve
 * every caller.
 */
@Singleton
class TempVideoPreviewForPlayerMapperImpl(
    _tempItemDetailViewModelMapper: TempItemDetailViewModelMapper,
    _tempMediaItemExtensionMapper: TempMediaItemExtensionMapper,
) : TempVideoPreviewForPlayerMapper {

    private val itemDetailViewModelMapper = _tempItemDetailViewModelMapper
    private val mediaItemExtensionMapper = _tempMediaItemExtensionMapper

    /**
     * bo may be null; it is forwarded unchanged to both mappers, which decide how to handle a
     * missing video.
     */
    override fun toVideoPreviewForPlayer(
        page: PageEpisodeBO,
        bo: PlayerVideoBO?,
        userPackages: List<PurchasesPackageBO>?,
    ): VideoPreviewForPlayer {
        // Only the detail view model uses the page. The media extension is built from bo and userPackages,
        // with the fixed arguments null, false, false.
        return VideoPreviewForPlayer(
            itemDetailViewModel = itemDetailViewModelMapper.toItemDetailViewModel(page, bo),
            mediaItemExtension = mediaItemExtensionMapper.toMediaItemExtension(bo, null, false, false, userPackages)
        )
    }
}
