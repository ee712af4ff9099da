package com.a3.sgt.data.model.mapper

import com.a3.sgt.ui.model.Ticket
import com.a3.sgt.ui.player.morecontent.MoreContentPreview
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO

class MoreContentPreviewMapperImpl : MoreContentPreviewMapper {

    /**
     * A ticket name with no matching Ticket constant gives a null ticket. subscribed is true only
     * when open is exactly true, so null counts as false.
     */
    override fun mapFormatDetailPageBoToMoreContentPreview(formatDetailPageBO: FormatDetailPageBO): MoreContentPreview =
        MoreContentPreview(
            posterVertical = formatDetailPageBO.image?.imagesList?.horizontal,
            posterHorizontal = formatDetailPageBO.description,
            ticket = formatDetailPageBO.ticket?.name?.let { type ->
                Ticket.values().find { entry ->
                    entry.name == type
                }
            },
            subscribed = formatDetailPageBO.open == true,
            channelUrl = formatDetailPageBO.channelPropertyBO?.miniImageURL,
            title = formatDetailPageBO.claim,
        )
}
