/*
 * Contract for turning a name and a podcast flag into a ticket value.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.usecase.entity.TicketBO

interface TicketMapper {
    fun toTicket(name: String?, isPodcast: Boolean): TicketBO?
}
