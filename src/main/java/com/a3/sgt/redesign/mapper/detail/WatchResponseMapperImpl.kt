/*
 * Builds a WatchResponseVO from a WatchResponseBO and optional episode page data, and hands image
 * and ticket conversion to the injected mappers. The three episode URLs are copied unchanged. A
 * fourth URL is derived and set only when exactly one of those three is non-empty. When the page
 * data is absent, the titles are null, the channel image strings are empty and open is false.
 */
package com.a3.sgt.redesign.mapper.detail

import com.a3.sgt.redesign.entity.detail.WatchResponseVO
import com.a3.sgt.redesign.mapper.shared.ImageMapper
import com.a3.sgt.redesign.mapper.shared.TicketMapper
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.WatchResponseBO

class WatchResponseMapperImpl(private val imageMapper: ImageMapper, private val ticketMapper: TicketMapper): WatchResponseMapper {

    /**
     * Tries the mini image first, then the white image, and gives "" when the channel is null or
     * both are null.
     */
    private fun getMiniImageUrl(channelPropertyBO: ChannelPropertyBO?): String {
        return channelPropertyBO?.miniImageURL ?: channelPropertyBO?.whiteImageURL ?: ""
    }

    /**
     * Uses the same white-image and "" fallback as the mini image, but tries the shadow icon
     * first.
     */
    private fun getIconUrl(channelPropertyBO: ChannelPropertyBO?): String {
        return channelPropertyBO?.iconShadow ?: channelPropertyBO?.whiteImageURL ?: ""
    }

    // Returns the only non-empty episode url, or null when there are none or several
    private fun calculateSingleEpisodeUrl(watchResponse:WatchResponseBO): String? {
        // Empty strings are not counted. For example, with only lastEpisodeUrl = "x" the count is
        // 1 and the result is "x". With firstEpisodeUrl and lastEpisodeUrl both set, the count is
        // 2 and the result is null.
        var urlCount = 0
        var singleUrl:String? = null

        watchResponse.firstEpisodeUrl.takeIf { !it.isNullOrEmpty() }?.let {
            urlCount++
            singleUrl = it
        }

        watchResponse.firstEpisodeByUrl.takeIf { !it.isNullOrEmpty() }?.let {
            urlCount++
            singleUrl = it
        }

        watchResponse.lastEpisodeUrl.takeIf { !it.isNullOrEmpty() }?.let {
            urlCount++
            singleUrl = it
        }

        // When the count is 1, singleUrl holds the value because only one branch assigned it.
        return if (urlCount == 1) singleUrl else null
    }

    /**
     * The ticket mapper receives the raw nullable open flag, while the VO's own open field
     * defaults to false when the page or its flag is null.
     */
    override fun map(watchResponseBO: WatchResponseBO, isError:Boolean, pageEpisodeBO: PageEpisodeBO?) =
            WatchResponseVO(watchResponseBO.firstEpisodeUrl
                    , watchResponseBO.firstEpisodeByUrl
                    , watchResponseBO.lastEpisodeUrl
                    , isError
                    , calculateSingleEpisodeUrl(watchResponseBO)
                    , pageEpisodeBO?.formatTitle
                    , pageEpisodeBO?.title
                    , imageMapper.mapImage(pageEpisodeBO?.imageBO)
                    , getMiniImageUrl(pageEpisodeBO?.channel)
                    , getIconUrl(pageEpisodeBO?.channel)
                    , ticketMapper.createTicket(pageEpisodeBO?.ticketBO,pageEpisodeBO?.isVertical, pageEpisodeBO?.isPodcast, pageEpisodeBO?.isVideoPodcast,pageEpisodeBO?.open)
                    , pageEpisodeBO?.open ?: false
            )
}
