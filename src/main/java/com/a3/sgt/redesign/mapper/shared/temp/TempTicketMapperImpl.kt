/*
 * Maps TicketVO values onto the data-model and UI Ticket types one entry at a time, with null or
 * unlisted values falling back to NONE. The two mappings differ only for OPEN, which isOpen
 * reports on its own.
 */
package com.a3.sgt.redesign.mapper.shared.temp

import com.a3.sgt.data.model.Ticket
import com.a3.sgt.redesign.entity.shared.TicketVO

class TempTicketMapperImpl : TempTicketMapper {
    /**
     * OPEN keeps its own data-model value here, unlike in mapToUiTicket.
     */
    override fun mapToTicket(ticketVO: TicketVO?): Ticket {
        return when (ticketVO) {
            TicketVO.ORIGINAL -> Ticket.ORIGINAL
            TicketVO.PREVIEW -> Ticket.PREVIEW
            TicketVO.EXCLUSIVE -> Ticket.EXCLUSIVE
            TicketVO.NOVELTY -> Ticket.NOVELTY
            TicketVO.SPONSORED -> Ticket.SPONSORED
            TicketVO.U7D -> Ticket.U7D
            TicketVO.PODCAST -> Ticket.PODCAST
            TicketVO.VIDEOPODCAST -> Ticket.VIDEOPODCAST
            TicketVO.VERTICAL -> Ticket.VERTICAL
            TicketVO.OPEN -> Ticket.OPEN
            else -> Ticket.NONE
        }
    }

    /**
     * Null and every other value give false.
     */
    override fun isOpen(ticketVO: TicketVO?): Boolean {
        return ticketVO == TicketVO.OPEN
    }

    /**
     * OPEN maps to UI NONE, the same result as null, so the UI ticket cannot tell OPEN apart from
     * no ticket; isOpen reports it separately.
     */
    override fun mapToUiTicket(ticketVO: TicketVO?): com.a3.sgt.ui.model.Ticket {
        return when (ticketVO) {
            TicketVO.ORIGINAL -> com.a3.sgt.ui.model.Ticket.ORIGINAL
            TicketVO.PREVIEW -> com.a3.sgt.ui.model.Ticket.PREVIEW
            TicketVO.EXCLUSIVE -> com.a3.sgt.ui.model.Ticket.EXCLUSIVE
            TicketVO.NOVELTY -> com.a3.sgt.ui.model.Ticket.NOVELTY
            TicketVO.SPONSORED -> com.a3.sgt.ui.model.Ticket.SPONSORED
            TicketVO.U7D -> com.a3.sgt.ui.model.Ticket.U7D
            TicketVO.PODCAST -> com.a3.sgt.ui.model.Ticket.PODCAST
            TicketVO.VIDEOPODCAST -> com.a3.sgt.ui.model.Ticket.VIDEOPODCAST
            TicketVO.VERTICAL -> com.a3.sgt.ui.model.Ticket.VERTICAL
            TicketVO.OPEN -> com.a3.sgt.ui.model.Ticket.NONE
            else -> com.a3.sgt.ui.model.Ticket.NONE
        }
    }
}
