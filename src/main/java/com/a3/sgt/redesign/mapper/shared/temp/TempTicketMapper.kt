/*
 * Contract for turning a nullable TicketVO into data-model or UI ticket values, and for testing
 * OPEN.
 */
package com.a3.sgt.redesign.mapper.shared.temp

import com.a3.sgt.data.model.Ticket
import com.a3.sgt.redesign.entity.shared.TicketVO

interface TempTicketMapper {
    fun mapToTicket(ticketVO: TicketVO?): Ticket
    fun isOpen(ticketVO: TicketVO?): Boolean
    fun mapToUiTicket(ticketVO: TicketVO?): com.a3.sgt.ui.model.Ticket
}
