/*
 * Resolves a ticket by exact, case-sensitive enum name, except that the podcast flag overrides any
 * name; an unknown or null name yields null.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.usecase.entity.TicketBO

class TicketMapperImpl: TicketMapper {
    override fun toTicket(name: String?, isPodcast: Boolean): TicketBO? = when {
        isPodcast -> TicketBO.PODCAST
        else -> name.toTicketBO()
    }

    private fun String?.toTicketBO(): TicketBO? {
        if(this == null) return null
        return TicketBO.values().find { it.name == this }
    }
}
