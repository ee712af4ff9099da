/*
 * Converts events both ways by copying the single data property, so the two methods mirror each
 * other and hold no state.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.EventDTO
import com.velrilix.atresplayercore.usecase.entity.EventBO

class EventMapperImpl : EventMapper {
    override fun toEventDTO(eventBO: EventBO): EventDTO =  EventDTO(
        data = eventBO.data,
    )

    override fun toEventBO(eventDTO: EventDTO): EventBO =  EventBO(
        data = eventDTO.data,
    )
}
