/*
 * Builds a LIVE ItemRowVO from a LiveViewModel, copying the content id, title, url and channel
 * data into the redesign entity types. The ticket is converted by enum name, and fields with no
 * counterpart in the live model get fixed defaults.
 */
package com.a3.sgt.ui.model.mapper

import com.a3.sgt.redesign.entity.page.ChannelPropertyVO
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.shared.TicketVO
import com.a3.sgt.ui.model.LiveViewModel
import com.a3.sgt.ui.model.Ticket

class TempViewModelToItemRowMapper {

    /**
     * Matching is by constant name. A null ticket, or a name with no TicketVO constant, gives
     * null.
     */
    private fun toTicketVO(ticket: Ticket?) =
        TicketVO.values().find { it.name == ticket?.name }

    fun toItemRow(liveViewModel: LiveViewModel) =
        ItemRowVO(
            contentId = liveViewModel.contentId,
            title = liveViewModel.title,
            type = RowItemTypeVO.LIVE,
            images = null,
            channelProperty = liveViewModel.channel?.let { channel ->
                ChannelPropertyVO(
                    id = channel.id ?: "",
                    title = channel.title ?: "",
                    color = liveViewModel.color,
                    imageURL = channel.imageUrl,
                    whiteImageURL = null,
                    miniImageURL = null,
                    dogImageURL = channel.dogImageUrl,
                    eventId = null,
                    adobeEventName = channel.eventName,
                    main = channel.isMainChannel,
                    kidz = channel.isKidz ?: false,
                    iconShadow = channel.iconShadow,
                    iconClear = channel.iconClear
                )
            },
            subTitle = "",
            progress = 0.0F,
            url = liveViewModel.url,
            ticket = toTicketVO(liveViewModel.ticket),
            formatTitle = liveViewModel.title
        )

    companion object
}
