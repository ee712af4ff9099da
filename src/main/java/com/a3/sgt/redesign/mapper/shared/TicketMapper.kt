package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.shared.TicketVO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.TicketBO

interface TicketMapper {
    /**
     * Unlike createTicket, this takes row context: recordings get the U7D ticket, and podcast
     * tickets need a paid or premium item.
     */
    fun createTicketForRow(rowItemType: RowItemTypeBO, rowType: RowTypeBO, ticket: TicketBO?, isVertical: Boolean?, isPodcast: Boolean,
        isVideoPodcast: Boolean,
        isFree: Boolean,
        isOpen: Boolean?,
        isPremium: Boolean ) : TicketVO?
    /**
     * The flags win over the ticket; null when no flag is set and the ticket has no TicketVO.
     */
    fun createTicket(ticket: TicketBO?, vertical: Boolean?, podcast: Boolean?, videoPodcast: Boolean?, hasProgramPage: Boolean?) : TicketVO?
}
