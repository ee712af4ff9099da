/*
 * Turns a WatchResponseVO into a WatchingVO, copying most fields directly and deriving the image
 * and the ticket through helpers.
 */
package com.a3.sgt.redesign.mapper.detail.temp

import com.a3.sgt.data.model.WatchingVO
import com.a3.sgt.redesign.entity.detail.WatchResponseVO
import com.a3.sgt.redesign.mapper.shared.temp.TempTicketMapper
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType

import javax.inject.Singleton

@Singleton
class TempWatchResponseMapperImpl(
    _ticketTempMapper: TempTicketMapper,
) : TempWatchResponseMapper {

    private val ticketTempMapper = _ticketTempMapper

    /**
     * Arguments are positional, so their order must match the WatchingVO constructor exactly. The
     * last episode image is narrowed to its horizontal variant and then passed to
     * Crops.buildCropUrl with the fixed value 2. The ticket goes through ticketTempMapper.
     */
    override fun toWatchingVO(watchResponseVO: WatchResponseVO): WatchingVO {
        return WatchingVO(
            watchResponseVO.lastEpisodeUrl,
            watchResponseVO.firstEpisodeBySeasonUrl,
            watchResponseVO.firstEpisodeUrl,
            watchResponseVO.lastEpisodeTitle,
            watchResponseVO.lastEpisodeSubtitle,
            Crops.buildCropUrl(
                watchResponseVO.lastEpisodeImage.getImageForType(ImageType.HORIZONTAL),
                2
            ),
            watchResponseVO.isInMainSeason,
            watchResponseVO.channelUrl,
            watchResponseVO.shadowImage,
            ticketTempMapper.mapToTicket(watchResponseVO.ticket),
            watchResponseVO.isOpen
        )
    }
}
