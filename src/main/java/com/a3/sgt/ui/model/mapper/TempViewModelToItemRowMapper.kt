package com.a3.sgt.ui.model.mapper

import com.a3.sgt.redesign.entity.page.ChannelPropertyVO
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.shared.TicketVO
import com.a3.sgt.ui.model.LiveViewModel
import com.a3.sgt.ui.model.Ticket

class TempViewModelToItemRowMapper {

    /**
     * Matched by enum name. A null ticket, or a name with no TicketVO counterpart, gives null.
     */
    private fun toTicketVO(ticket: Ticket?) =
        TicketVO.values().find { it.name == ticket?.name }

    /**
     * Builds a LIVE row item from a live view model, and the title fills both title and
     * contentTitle. Without a channel, channelProperty is null. A channel missing its id or title
     * gets empty strings, and a null isKidz becomes false.
     */
    fun toItemRow(liveViewModel: LiveViewModel) =
        ItemRowVO(
            id = liveViewModel.contentId,
            title = liveViewModel.title,
            type = RowItemTypeVO.LIVE,
            null,
            channelProperty = liveViewModel.channel?.let { channel ->
                ChannelPropertyVO(
                    channelProperty = channel.id ?: "",
                    name = channel.title ?: "",
                    customColor = liveViewModel.color,
                    singleResource_png = channel.imageUrl,
                    null,
                    null,
                    mobileResource_png = channel.dogImageUrl,
                    null,
                    eventName = channel.eventName,
                    isMainChannel = channel.isMainChannel,
                    isKidzChannel = channel.isKidz ?: false,
                    iconShadow = channel.iconShadow,
                    iconClear = channel.iconClear
                )
            },
            pageType = "",
            0.0F,
            url = liveViewModel.url,
            ticket = toTicketVO(liveViewModel.ticket),
            contentTitle = liveViewModel.title
        )

    companion object
}
