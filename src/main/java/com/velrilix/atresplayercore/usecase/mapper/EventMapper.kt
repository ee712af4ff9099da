/*
 * Declares two-way conversion between event DTOs and event business objects, one method per
 * direction.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.EventDTO
import com.velrilix.atresplayercore.usecase.entity.EventBO

interface EventMapper {
    fun toEventDTO(eventBO: EventBO): EventDTO
    fun toEventBO(eventDTO: EventDTO): EventBO
}
