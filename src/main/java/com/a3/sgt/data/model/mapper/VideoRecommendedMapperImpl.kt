/*
 * Builds a VideoRecommended from three kinds of source: an episode page alone, a clip paired with
 * its player video plus an episode page, or an item detail model plus an episode page. Title and
 * format title always come from the primary source. The ticket is resolved by matching enum names
 * and falls back to Ticket.NONE.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.Ticket
import com.a3.sgt.ui.player.nextcontent.VideoRecommended
import com.velrilix.atresplayercore.usecase.entity.PageClipBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO

class VideoRecommendedMapperImpl : VideoRecommendedMapper {
    override fun maPageEpisodeBoToVideoRecommended(pageEpisodeBO: PageEpisodeBO): VideoRecommended =
        VideoRecommended(
            title = pageEpisodeBO.title,
            formatTitle = pageEpisodeBO.formatTitle,
            imageUrl = pageEpisodeBO.imageBO.imagesList?.horizontal,
            ticket = Ticket.values().find {
                it.name == pageEpisodeBO.ticketBO?.name
            } ?: Ticket.NONE,
            isOpen = pageEpisodeBO.open,
            channelImageUrl = pageEpisodeBO.channel?.miniImageURL,
            pageType = pageEpisodeBO.link?.pageType,
        )


    override fun mapClipToVideoRecommended(
        pair: Pair<PageClipBO, PlayerVideoBO>,
        page: PageEpisodeBO
    ): VideoRecommended =
        VideoRecommended(
            title = pair.first.title,
            formatTitle = pair.first.formatTitle,
            imageUrl = pair.second.imgPoster,
            ticket = Ticket.values().find {
                it.name == page.ticketBO?.name
            } ?: Ticket.NONE,
            isOpen = page.open,

            channelImageUrl = pair.first.channel?.miniImageURL,
            pageType = page.link?.pageType,
        )

    /**
     * Ticket and isOpen are copied as already mapped in the item detail model. Only the channel
     * image and page type are read from the episode page.
     */
    override fun mapItemDetailViewModelToVideoRecommended(
        itemDetailViewModel: ItemDetailViewModel,
        pageEpisodeBO: PageEpisodeBO,
    ) =
        VideoRecommended(
            title = itemDetailViewModel.title,
            formatTitle = itemDetailViewModel.formatTitle,
            imageUrl = itemDetailViewModel.imageUrl,
            ticket = itemDetailViewModel.ticket,
            isOpen = itemDetailViewModel.isOpen,
            channelImageUrl = pageEpisodeBO.channel?.miniImageURL,
            pageType = pageEpisodeBO.link?.pageType,
        )
}
