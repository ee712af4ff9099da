package com.a3.sgt.data.model.mapper

import com.a3.sgt.ui.model.Ticket
import com.a3.sgt.ui.player.morecontent.MoreContentPreview
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO

class MoreContentPreviewMapperImpl : MoreContentPreviewMapper {

    /**
     * A ticket name with no matching Ticket constant gives a null ticket. isOpen is true only
     * when open is exactly true, so null counts as false.
     */
    override fun mapFormatDetailPageBoToMoreContentPreview(formatDetailPageBO: FormatDetailPageBO): MoreContentPreview =
        MoreContentPreview(
            imageUrl = formatDetailPageBO.image?.imagesList?.horizontal,
            description = formatDetailPageBO.description,
            ticket = formatDetailPageBO.ticket?.name?.let { type ->
                Ticket.values().find { entry ->
                    entry.name == type
                }
            },
            isOpen = formatDetailPageBO.open == true,
            channelImageUrl = formatDetailPageBO.channelPropertyBO?.miniImageURL,
            claim = formatDetailPageBO.claim,
        )
}
